/*
 * Keeps a live list of the chats for one deal, each paired with the profile of the other party,
 * and exposes it as LiveData. The init block picks one of two queries. On the seller path it reads
 * every chat for the deal and looks up the buyer. On the buyer path it reads only the chats whose
 * buyer id is the signed-in user, and looks up the seller. Both paths share one snapshot listener
 * and one rebuild job, so calling either replaces the other's subscription. Each snapshot rebuilds
 * the list in a coroutine and posts it, and onCleared unregisters the listener.
 */
package com.app.bambo.ui.deal_chats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseViewModel
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.toObject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class DealChatsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val firebaseFirestore: FirebaseFirestore,
    state: SavedStateHandle
) : BaseViewModel() {

    /**
     * Written with postValue from coroutines and read through chats.
     */
    private val _chats = MutableLiveData<List<Chat>>()
    private val chatCollectionRef = firebaseFirestore.collection("chats")
    private val userCollectionRef = firebaseFirestore.collection("users")
    /**
     * Read once at construction, so building this ViewModel throws if the saved state lacks "deal"
     * or "isSeller".
     */
    private val deal = state.get<Deal>("deal")!!
    private val isSeller = state.get<Boolean>("isSeller")!!
    /**
     * Holds the only active Firestore subscription; each query function removes the old one before
     * adding its own.
     */
    private var chatsListener: ListenerRegistration? = null
    private var chatsJob: Job? = null


    /**
     * Property initializers and init run in textual order, so the collection refs and saved-state
     * fields above must stay declared before this block that uses them.
     */
    init {
        if (isSeller)
            getSellerChats()
        else
            getBuyerChat()
    }


    val chats: LiveData<List<Chat>>
        get() = _chats

    /**
     * A failed read gives null instead of ending the rebuild that asked for it.
     */
    private suspend fun getUser(userId: Int): User? = try {
        // The document key is the numeric user id as text, for example user 42 is read from
        // "users/42".
        userCollectionRef.document("$userId").get().await().toObject<User>()
    } catch (e: CancellationException) {
        // Rethrown so a rebuild cancelled by a newer snapshot stops here instead of carrying on
        // with a null user.
        throw e
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    //for seller
    fun getSellerChats(search: String? = null) {

        // Being offline only shows a message; the progress bar and listener are still set up
        // below.
        if (!preferencesManager.isInternetConnected)
            MainActivity.showMessage(R.string.no_internet_connection)

        showProgressbar(true)

        viewModelScope.launch {
            val query =
                chatCollectionRef
                    .whereEqualTo("deal_id", deal.id!!)
            // Removing the previous registration keeps two queries from posting into the same
            // LiveData.
            chatsListener?.remove()
            chatsListener = query.addSnapshotListener { snapshot, e ->

                snapshot?.let { it1 ->
                    // A newer snapshot cancels the older rebuild, so an older list cannot land last.
                    chatsJob?.cancel()
                    chatsJob = viewModelScope.launch {
                        var list: MutableList<Chat> = mutableListOf()
                        for (snap in it1.documents) {
                            // Document ids are converted with toInt, so a chat document needs a
                            // numeric id.
                            var chat = snap.toObject<Chat>()!!
                            chat.id = snap.id.toInt()
                            val user =
                                getUser(chat.buyerId!!)
                            chat.toUser = user
                            Timber.d("user: ${user?.id}")
                            list.add(chat)
                            // Newest first: chats with timestamps 5 and 9 end up ordered 9, 5.
                            if (list.size > 1)
                                list.sortByDescending { s -> s.timeStamp }
                            // Case-insensitive prefix match on the other party's name: search "an"
                            // keeps "Anna" but not "Diana".
                            if (search != null)
                                // A chat whose user has no name is left out of the filtered list.
                                list = list.filter { s ->
                                    s.toUser?.name?.lowercase(Locale.getDefault())?.startsWith(
                                        search.lowercase(
                                            Locale.getDefault()
                                        )
                                    ) == true
                                }.toMutableList()
                        }
                        // The progress bar is switched on the main thread, while postValue can be
                        // called from any thread.
                        withContext(Dispatchers.Main) {
                            showProgressbar(false)
                        }

                        _chats.postValue(list)

                    }//viewmodel scope launch

                }

                e?.let { err ->
                    Timber.d(err.message!!)
                }

            }

        }
    }

    //for buyer
    fun getBuyerChat(search: String? = null) {

        if (!preferencesManager.isInternetConnected)
            MainActivity.showMessage(R.string.no_internet_connection)

        showProgressbar(true)

        viewModelScope.launch {
            val query =
                chatCollectionRef
                    .whereEqualTo("deal_id", deal.id!!)
                    .whereEqualTo("buyer_id", preferencesManager.userId.toInt())
            // Same replacement as the seller path, since both functions share chatsListener.
            chatsListener?.remove()
            chatsListener = query.addSnapshotListener { snapshot, e ->

                snapshot?.let { it1 ->
                    // A newer snapshot cancels the older rebuild, so an older list cannot land last.
                    chatsJob?.cancel()
                    chatsJob = viewModelScope.launch {
                        var list: MutableList<Chat> = mutableListOf()
                        for (snap in it1.documents) {
                            var chat = snap.toObject<Chat>()!!
                            chat.id = snap.id.toInt()
                            val user =
                                getUser(chat.sellerId!!)
                            chat.toUser = user
                            Timber.d("user: $user")
                            list.add(chat)
                            if (list.size > 1)
                                list.sortByDescending { s -> s.timeStamp }
                            // Same name-prefix filter as the seller path; a chat whose user has no
                            // name is dropped.
                            if (search != null)
                                list = list.filter { s ->
                                    s.toUser?.name?.lowercase(Locale.getDefault())?.startsWith(
                                        search.lowercase(
                                            Locale.getDefault()
                                        )
                                    ) == true
                                }.toMutableList()
                        }
                        withContext(Dispatchers.Main) {
                            showProgressbar(false)
                        }

                        _chats.postValue(list)

                    }//viewmodel scope launch

                }
                e?.let { err ->
                    Timber.d(err.message!!)
                }
            }

        }
    }

    override fun onCleared() {
        // Firestore listeners are not tied to viewModelScope, so without this removal snapshots
        // would keep arriving after the ViewModel is cleared.
        chatsListener?.remove()
        chatsListener = null
        super.onCleared()
    }
}

/*
 * Keeps a live, name-searchable list of the signed-in user's chats from the Firestore "chats"
 * collection and attaches the other party's user record from "users" to each one. getBuyingChats
 * or getSellerChats registers a snapshot listener filtered on buyer or seller id. Each snapshot
 * rebuilds the list in a coroutine that fetches users one at a time through getUser, sorts newest
 * first, filters by name prefix and posts the result to chats. Both loaders share chatsListener
 * and chatsJob, so only one query and one rebuild are active at a time. The selected tab is
 * tracked separately and starts at the selling tab.
 */
package com.app.bambo.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.ChatSelectedTab
import com.app.bambo.managers.PreferencesManager
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ChatViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val firebaseFirestore: FirebaseFirestore
) :
    BaseViewModel() {

    private val chatCollectionRef: CollectionReference = firebaseFirestore.collection("chats")
    private val userCollectionRef: CollectionReference = firebaseFirestore.collection("users")

    private val _chats = MutableLiveData<List<Chat>>()
    val chats get() : LiveData<List<Chat>> = _chats
    private val _noInternet = MutableLiveData<Boolean>()
    val noInternet get() : LiveData<Boolean> = _noInternet

    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab get() : LiveData<Int> = _selectedTab

    /**
     * Holds whichever query listener was registered last; onCleared reads it to unregister.
     */
    private var chatsListener: ListenerRegistration? = null
    private var chatsJob: Job? = null

    init {
        changeSelectedTab(ChatSelectedTab.SELLING.value)
    }

    /**
     * Reads users/<id>, so userId 42 reads document "42". Any failure returns null so the chat
     * still appears without a user, but cancellation is rethrown so cancelling chatsJob actually
     * stops the rebuild.
     */
    private suspend fun getUser(userId: Int): User? {
        val userRef = userCollectionRef.document(userId.toString())
        val snapShot = try {
            userRef.get().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }
        // Firestore's toObject yields null when the document does not exist, so a missing user
        // also ends up as null.
        return snapShot.toObject(User::class.java)
    }

    /**
     * Posts only on a change: the first call, while the value is still null, always posts; passing
     * the tab already stored does nothing.
     */
    fun changeSelectedTab(selectedTab: Int) {
        if (_selectedTab.value == null || selectedTab != _selectedTab.value) {
            _selectedTab.postValue(selectedTab)
            showRecyclerSkeleton(true)
        }
    }

    fun getBuyingChats(search: String? = null) {
        // When offline, this returns before touching chatsListener, so any listener already
        // registered keeps running.
        if (!preferencesManager.isInternetConnected) {
            _noInternet.postValue(true)
            return
        }

        viewModelScope.launch {
            // The listener is not tied to viewModelScope; the coroutine only wraps its
            // registration. Calling this again replaces the previous listener.
            chatsListener?.remove()
            chatsJob?.cancel()
            // Document ids and the buyer_id field are both numeric, so the stored user id string
            // must parse as an Int or this throws.
            chatsListener = chatCollectionRef.whereEqualTo("buyer_id", preferencesManager.userId.toInt())
                .addSnapshotListener { snapshot, error ->
                    snapshot?.let {
                        // Each snapshot starts a fresh coroutine that rebuilds the whole list and
                        // cancels the previous rebuild, so an older list cannot overwrite a newer one.
                        chatsJob?.cancel()
                        chatsJob = viewModelScope.launch {
                            var chats = mutableListOf<Chat>()
                            for (doc in snapshot.documents) {
                                // The double-bang throws if a document cannot be mapped, and
                                // doc.id.toInt() throws unless the document id is numeric.
                                val chat = doc.toObject(Chat::class.java)!!
                                chat.id = doc.id.toInt()

                                // getUser suspends per chat, so users load one after another and a
                                // snapshot with n chats makes n reads.
                                val user = getUser(chat.sellerId!!)
                                chat.toUser = user
                                chat.fixChatWithOutMessages()
                                chats.add(chat)
                                if (chats.size > 1)
                                    // Sorts by epoch milliseconds, largest first, and null
                                    // timestamps go last: times 300, null and 100 end up as 300,
                                    // 100, null.
                                    chats.sortByDescending { it.timeStamp?.time }

                                if (search != null) {
                                    // The filter runs after each add, so earlier chats get
                                    // filtered again, which only repeats the same check. A chat
                                    // whose user or name is null is left out here.
                                    chats = chats.filter {
                                        it.toUser?.name?.lowercase(Locale.getDefault())
                                            ?.startsWith(search.lowercase(Locale.getDefault())) == true
                                    }.toMutableList()
                                }
                            }
                            // Buying and selling listeners both post into the same LiveData, but
                            // only the latest listener stays registered after a tab switch.
                            _chats.postValue(chats)
                        }
                    }

                    // Only the numeric Firestore error code is shown to the user.
                    error?.let { showToastMessage(error.code.toString()) }

                }
        }
    }

    // Chats without a timestamp fall back to their creation date
    private fun Chat.fixChatWithOutMessages() {
        if(timeStamp==null)
        timeStamp = createdAt
    }

    /**
     * Same flow as getBuyingChats, but it matches seller_id and looks up the buyer as the other
     * party.
     */
    fun getSellerChats(search: String? = null) {
        if (!preferencesManager.isInternetConnected) {
            _noInternet.postValue(true)
            return
        }
        viewModelScope.launch {
            chatsListener?.remove()
            chatsJob?.cancel()
            chatsListener = chatCollectionRef.whereEqualTo("seller_id", preferencesManager.userId.toInt())
                .addSnapshotListener { snapshot, error ->
                    snapshot?.let {
                        chatsJob?.cancel()
                        chatsJob = viewModelScope.launch {
                            var chats = mutableListOf<Chat>()
                            for (doc in snapshot.documents) {
                                val chat = doc.toObject(Chat::class.java)!!
                                chat.id = doc.id.toInt()

                                // A missing buyerId throws here, which ends this rebuild before
                                // anything is posted.
                                val user = getUser(chat.buyerId!!)
                                chat.toUser = user
                                chats.add(chat)
                                if (chats.size > 1)
                                    chats.sortByDescending { it.timeStamp?.time }

                                if (search != null) {
                                    chats = chats.filter {
                                        it.toUser?.name?.lowercase(Locale.getDefault())
                                            ?.startsWith(search.lowercase(Locale.getDefault())) == true
                                    }.toMutableList()
                                }
                            }
                            _chats.postValue(chats)
                        }
                    }

                    // Errors on this query are only logged, with no message to the user.
                    error?.let { Timber.d(error) }

                }
        }
    }

    /**
     * The Firestore listener must be removed by hand here. Any running chatsJob is cancelled along
     * with viewModelScope.
     */
    override fun onCleared() {
        chatsListener?.remove()
        super.onCleared()
    }

}

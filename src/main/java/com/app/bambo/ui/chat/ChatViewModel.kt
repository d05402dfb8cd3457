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

    init {
        changeSelectedTab(ChatSelectedTab.SELLING.value)
    }

    private suspend fun getUser(userId: Int): User? {
        val userRef = userCollectionRef.document(userId.toString())
        val snapShot = userRef.get().await()
        val user = snapShot.toObject(User::class.java)
        return user
    }

    fun changeSelectedTab(selectedTab: Int) {
        // A null value counts as a change, so the first call always posts, even before the posted
        // value lands.
        if (_selectedTab.value == null || selectedTab != _selectedTab.value) {
            _selectedTab.postValue(selectedTab)
            showRecyclerSkeleton(true)
        }
    }

    fun getBuyingChats(search: String? = null) {
        if (!preferencesManager.isInternetConnected) {
            _noInternet.postValue(true)
            return
        }

        viewModelScope.launch {
            // The listener is not tied to viewModelScope; the coroutine only wraps its
            // registration. Calling this again adds another listener.
            chatCollectionRef.whereEqualTo("buyer_id", preferencesManager.userId.toInt())
                .addSnapshotListener { snapshot, error ->
                    snapshot?.let {
                        // Each snapshot starts a fresh coroutine that rebuilds the whole list, so
                        // overlapping snapshots can post out of order and an older list may
                        // overwrite a newer one.
                        viewModelScope.launch {
                            var chats = mutableListOf<Chat>()
                            for (doc in snapshot.documents) {
                                val chat = doc.toObject(Chat::class.java)!!
                                // Document ids must be numeric strings, otherwise toInt throws.
                                chat.id = doc.id.toInt()

                                // Each document costs one awaited user read in sequence, so n
                                // chats mean n round trips before anything is posted.
                                val user = getUser(chat.sellerId!!)
                                chat.toUser = user
                                // Only buying chats get the creation-date fallback; selling chats
                                // keep a null timestamp.
                                chat.fixChatWithOutMessages()
                                chats.add(chat)
                                // Sorting inside the loop re-sorts after every add; chats whose
                                // timestamp stays null sort last under descending order.
                                if (chats.size > 1)
                                    chats.sortByDescending { it.timeStamp?.time }

                                if (search != null) {
                                    // The filter runs after each add, so earlier chats get
                                    // filtered again, which only repeats the same check. A chat
                                    // whose user or name is null throws here.
                                    chats = chats.filter {
                                        it.toUser?.name?.lowercase(Locale.getDefault())!!
                                            .startsWith(search.lowercase(Locale.getDefault()))
                                    }.toMutableList()
                                }
                            }
                            // Buying and selling listeners both post into the same LiveData, and
                            // neither listener is removed, so after a tab switch both keep firing.
                            _chats.postValue(chats)
                        }
                    }

                    // Only the numeric error code is shown, not the message.
                    error?.let { showToastMessage(error.code.toString()) }

                }
        }
    }

    // Chats without a timestamp fall back to their creation date
    private fun Chat.fixChatWithOutMessages() {
        if(timeStamp==null)
        timeStamp = createdAt
    }

    fun getSellerChats(search: String? = null) {
        if (!preferencesManager.isInternetConnected) {
            _noInternet.postValue(true)
            return
        }
        viewModelScope.launch {
            chatCollectionRef.whereEqualTo("seller_id", preferencesManager.userId.toInt())
                .addSnapshotListener { snapshot, error ->
                    snapshot?.let {
                        viewModelScope.launch {
                            var chats = mutableListOf<Chat>()
                            for (doc in snapshot.documents) {
                                val chat = doc.toObject(Chat::class.java)!!
                                chat.id = doc.id.toInt()

                                val user = getUser(chat.buyerId!!)
                                chat.toUser = user
                                chats.add(chat)
                                if (chats.size > 1)
                                    chats.sortByDescending { it.timeStamp?.time }

                                if (search != null) {
                                    chats = chats.filter {
                                        it.toUser?.name?.lowercase(Locale.getDefault())!!
                                            .startsWith(search.lowercase(Locale.getDefault()))
                                    }.toMutableList()
                                }
                            }
                            _chats.postValue(chats)
                        }
                    }

                    error?.let { Timber.d(error) }

                }
        }
    }

}

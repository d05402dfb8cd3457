/*
 * Runs one chat screen between a buyer and a seller of a deal, keeping the chat, the other user
 * and the deal in LiveData that is fed by Firestore snapshot listeners. On start it either asks
 * the REST backend to create a chat for a deal or attaches to an existing chat document. Sending
 * text, images and offers appends to the chat document's messages array and then rewrites
 * last_message and time_stamp. Offer actions, sale, reply time and push notifications go through
 * RestRepository, and each result handler posts a flag or error and hides the progress bar. The
 * send methods build the document path from _currentChatId, so that id must be set before any of
 * them runs.
 */
package com.app.bambo.ui.chat_messages

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.bambo.R
import com.app.bambo.api.Resource
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.ChatMessage
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.DealWithChatId
import com.app.bambo.api.model.NotificationData
import com.app.bambo.api.model.OfferId
import com.app.bambo.api.model.PayLoadData
import com.app.bambo.api.model.PushNotification
import com.app.bambo.api.model.User
import com.app.bambo.api.repository.RestRepository
import com.app.bambo.base.BaseViewModel
import com.app.bambo.enum_.ChatMessageContentType
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random

/**
 * The constructor arguments are injected, and the SavedStateHandle has to hold the keys read below
 * when the view model is built.
 */
class ChatMessagesViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val restRepository: RestRepository,
    private val state: SavedStateHandle,
    private val firebaseFirestore: FirebaseFirestore,
    private val firebaseStorage: FirebaseStorage

) : BaseViewModel() {

    /**
     * Posted by the user listener from getUser, true when the watched user's deletedAt is set.
     */
    private val _isUserDeleted: MutableLiveData<Boolean> = MutableLiveData()
    val isUserDeleted: LiveData<Boolean> get() = _isUserDeleted

    /**
     * Filled only by a successful createChat response.
     */
    private val _dealWithChatId: MutableLiveData<DealWithChatId> = MutableLiveData()
    val dealWithChatId: LiveData<DealWithChatId> get() = _dealWithChatId

    private val _noInternet: MutableLiveData<Boolean> = MutableLiveData()
    val noInternet: LiveData<Boolean> get() = _noInternet

    private val _isUserReplyDurationSent: MutableLiveData<Boolean> = MutableLiveData()
    val isUserReplyDurationSent: LiveData<Boolean> get() = _isUserReplyDurationSent

    private val _deal: MutableLiveData<Deal> = MutableLiveData()
    val deal: LiveData<Deal> get() = _deal

    /**
     * The three listener handles are kept so that each getter can drop its old listener before
     * adding a new one, and so onCleared can remove them all.
     */
    private var userListener: ListenerRegistration? = null
    private var dealListener: ListenerRegistration? = null
    private var chatListener: ListenerRegistration? = null

    /**
     * Holds the offer id returned to the seller, and -1 after emptyOfferStatus.
     */
    private val _offerId: MutableLiveData<Int> = MutableLiveData()
    val offerId: LiveData<Int> get() = _offerId

    private val _isOfferAccepted: MutableLiveData<Boolean> = MutableLiveData()
    val isOfferAccepted: LiveData<Boolean> get() = _isOfferAccepted

    private val _isOfferDeclined: MutableLiveData<Boolean> = MutableLiveData()
    val isOfferDeclined: LiveData<Boolean> get() = _isOfferDeclined

    private val _isOfferCanceled: MutableLiveData<Boolean> = MutableLiveData()
    val isOfferCanceled: LiveData<Boolean> get() = _isOfferCanceled

    private val _isDealSold: MutableLiveData<Boolean> = MutableLiveData()
    val isDealSold: LiveData<Boolean> get() = _isDealSold

    /**
     * Acts as a one-shot guard for buyerSendOffer: while it is null a buyer offer may go out, and
     * once set it stays set, since nothing shown clears it.
     */
    private val _isOfferSent: MutableLiveData<Boolean?> = MutableLiveData()

    private val _chat: MutableLiveData<Chat> = MutableLiveData()
    val chat: LiveData<Chat> get() = _chat

    private val _noChatFounded: MutableLiveData<Boolean?> = MutableLiveData()
    val noChatFounded: LiveData<Boolean?> get() = _noChatFounded

    internal val _messageSent: MutableLiveData<Boolean?> = MutableLiveData()
    val messageSent: LiveData<Boolean?> get() = _messageSent

    /**
     * Holds the content of the most recent text, image URL or offer that this view model sent, set
     * before the writes start.
     */
    var lastMessage: String = ""

    /**
     * The three navigation keys must be present, or these reads throw when the view model is
     * built; -1 marks "not given" for each.
     */
    private val dealId = state.get<Int>("dealId")!!

    private val chatId = state.get<Int>("chatId")!!

    private val oldOfferId = state.get<Int>("offerId")!!

    /**
     * Every Firestore write path and the REST calls that take a chat id read this value.
     */
    private val _currentChatId: MutableLiveData<Int> = MutableLiveData()
    val currentChatId: LiveData<Int> get() = _currentChatId

    private val _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> get() = _user

    private val _errorMessage: MutableLiveData<String?> = MutableLiveData()
    val errorMessage: LiveData<String?> get() = _errorMessage

    /**
     * Chat, user and deal documents are keyed by the decimal string of their integer id.
     */
    private val chatCollectionRef = firebaseFirestore.collection("chats")
    private val userCollectionRef = firebaseFirestore.collection("users")
    private val dealCollectionRef = firebaseFirestore.collection("deals")

    /**
     * Points at chat_images/chat<id> in Storage, and is set either in init or after createChat
     * succeeds, so image upload needs one of those to have happened first.
     */
    private lateinit var imagesRef: StorageReference

    init {

        // With a dealId the chat is created through the backend, passing the offer id only when it
        // is not -1. Otherwise the chatId names an existing chat. In the create path
        // _currentChatId is not set here and must arrive through setChatId.
        if (dealId != -1) {
            createChat(dealId, if (oldOfferId == -1) null else oldOfferId)
        } else {
            imagesRef = firebaseStorage.reference.child("chat_images").child("chat${chatId}")
            getChatMessage(chatId)
            _currentChatId.postValue(chatId)
        }
    }

    /**
     * Posts false to the four status flags and -1 as the offer id, so that observers see a cleared
     * state.
     */
    fun emptyOfferStatus() {
        _isOfferAccepted.postValue(false)
        _isOfferDeclined.postValue(false)
        _isOfferCanceled.postValue(false)
        _isDealSold.postValue(false)
        _offerId.postValue(-1)
    }

    /**
     * Reads the value last posted by the getUser listener, so it throws if no user snapshot has
     * been delivered yet. It shows the toast and returns true when the user is deleted.
     */
    fun getIsUserDeleted(): Boolean {
        if (_isUserDeleted.value!!) showToastMessage("Not allow")
        return _isUserDeleted.value!!
    }

    /**
     * Compares the chat's sellerId with the signed-in user id from preferences, and returns false
     * while no chat has been loaded.
     */
    fun getIsDealOwner(): Boolean {
        _chat.value?.let {
            return it.sellerId == preferencesManager.userId.toInt()
        }
        return false
    }

    /**
     * Scans every message and keeps the last one whose type is OFFER, so the newest offer wins.
     * With no offer it returns a blank ChatMessage. It needs the chat and its messages list to be
     * loaded.
     */
    fun getOfferMessage(): ChatMessage {
        var result = ChatMessage()
        _chat.value?.messages!!.forEach {
            if (it.type == ChatMessageContentType.OFFER.value)
                result = it
        }
        Timber.d("getOfferMessage: $result")
        return result
    }

    /**
     * Uses postValue, so readers of currentChatId.value see the new id only after the main thread
     * dispatches it.
     */
    fun setChatId(chatId: Int) {
        _currentChatId.postValue(chatId)
    }

    fun setUser(user: User) {
        _user.postValue(user)
    }

    /**
     * Returns as soon as any message in the list is from the current user. Otherwise, if the
     * current user is the chat's seller, it reports the time since chat creation as the reply
     * duration. This needs the chat to be loaded.
     */
    fun isFirstSellerMessage(messages: MutableList<ChatMessage>, messageTime: Date) {
        for (message in messages) {
            if (message.from == preferencesManager.userId.toInt()) return
        }
        if (preferencesManager.userId.toInt() == _chat.value?.sellerId!!)
            userReplyDuration(getSellerReplyTime(messageTime))
    }

    /**
     * Gives minutes between chat creation and messageTime as a fraction, for example created at
     * 10:00:00 and answered at 10:02:30 gives 150000 ms, then 150 s, then 2.5.
     */
    private fun getSellerReplyTime(messageTime: Date): Double {
        val m1Time = _chat.value?.createdAt?.time!!
        val m2Time = messageTime.time
        val diffMillis = m2Time - m1Time

        val diffSeconds = diffMillis.toDouble() / 1000
        return (diffSeconds / 60)
    }

    /**
     * Marks the other party's last message as read. It does nothing when there is no last message,
     * when the current user sent it, or when readAt is already set.
     */
    fun readLastMessage() {
        try {
            viewModelScope.launch {
                val lastMessage = _chat.value?.lastMessage ?: return@launch
                Timber.d("readLastMessage: ${lastMessage.from == preferencesManager.userId.toInt()}")
                if (lastMessage.from == preferencesManager.userId.toInt()) return@launch
                if (lastMessage.readAt != null) return@launch

                // Setting readAt on the loaded object also makes a repeat call skip until a fresh
                // snapshot replaces the chat.
                lastMessage.readAt = Date()
                val queryRef = chatCollectionRef.document(_currentChatId.value.toString())
                // Writes the whole last_message map again, keeping its fields and adding the
                // current time as read_at.
                queryRef.update(mapOf("last_message" to mapOf(
                    "from" to lastMessage.from!!,
                    "content" to lastMessage.content,
                    "type" to lastMessage.type,
                    "id" to lastMessage.id,
                    "created_at" to lastMessage.createdAt,
                    "read_at" to Date()
                )))

            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Uploads the image under a millisecond-timestamp name, fetches its download URL, and sends
     * that URL as an image message. The progress bar stays up from here until the upload either
     * finishes or fails.
     */
    fun sendImageToStorage(image: Uri) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                // A failed upload, or imagesRef still unset because the chat was not created,
                // throws here in the coroutine, so it is caught here too.
                try {
                    // Two uploads in the same millisecond would get the same name under this
                    // chat's folder.
                    val fileId = System.currentTimeMillis().toString()
                    imagesRef.child(fileId).putFile(image).await()
                    // The download URL can only be requested after putFile has completed, which
                    // the awaits ensure.
                    val url = imagesRef.child(fileId).downloadUrl.await().toString()

                    sendImageMessage(url)

                    withContext(Dispatchers.Main) {
                        notifyImageSent()
                    }
                } catch (e: Exception) {
                    showProgressbar(false)
                    Timber.d(e)
                }
            }
        } catch (e: Exception) {
            showProgressbar(false)
            Timber.d(e)
        }
    }

    /**
     * Works the same way as sendTextMessage but with the IMAGE type, and the content is the
     * Storage download URL.
     */
    private fun sendImageMessage(content: String) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            viewModelScope.launch {
                lastMessage = content
                val map = HashMap<String, Any>()
                val message = ChatMessage(
                    id = Random.nextInt(),
                    content = content,
                    type = ChatMessageContentType.IMAGE.value,
                    from = preferencesManager.userId.toInt(),
                    createdAt = Date()
                )

                map["messages"] = FieldValue.arrayUnion(message)
                chatCollectionRef.document(_currentChatId.value.toString()).update(map)
                val queryRef = chatCollectionRef.document(_currentChatId.value.toString())
                queryRef.update(mapOf("last_message" to mapOf(
                    "from" to message.from!!,
                    "content" to message.content,
                    "type" to message.type,
                    "id" to message.id,
                    "created_at" to message.createdAt,
                    "read_at" to null
                )))
                chatCollectionRef.document(_currentChatId.value.toString())
                    .update(mapOf("time_stamp" to Date()))

                withContext(Dispatchers.Main) {
                    notifyImageMessageSent()
                }
            }
        } catch (e: Exception) {
            Timber.d("sendMessage: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Replaces a stored message that has the same id as newMessage by reading the chat, swapping
     * in the last match, and writing the whole messages array back. Firestore's arrayUnion can
     * only add elements, so an edit has to rewrite the full array. If no message has that id,
     * nothing is written.
     */
    fun updateOfferMessage(newMessage: ChatMessage) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            viewModelScope.launch {
                // An awaited read or write that fails throws in the coroutine, so it is caught here.
                try {
                    val chatSnapshot = chatCollectionRef
                        .document(_currentChatId.value.toString())
                        .get().await()

                    if (chatSnapshot.exists()) {
                        val existingChat = chatSnapshot.toObject(Chat::class.java)!!

                        val existingMessages = existingChat.messages
                        val messageIndexToUpdate = existingMessages!!.indexOfLast { it.id == newMessage.id }

                        if (messageIndexToUpdate != -1) {
                            existingMessages[messageIndexToUpdate] = newMessage

                            chatCollectionRef.document(_currentChatId.value.toString())
                                .update("messages", existingMessages).await()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        catch (e: Exception) {

            e.printStackTrace()
        }
    }


    /**
     * Makes three separate writes to the chat document: the message is added to messages,
     * last_message is set to its fields with read_at null, and time_stamp is set to now.
     */
    fun sendTextMessage(content: String) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            viewModelScope.launch {
                lastMessage = content
                val map = HashMap<String, Any>()
                // The random id is what updateOfferMessage later matches on to replace a message.
                val message = ChatMessage(
                    id = Random.nextInt(),
                    content = content,
                    type = ChatMessageContentType.TEXT.value,
                    from = preferencesManager.userId.toInt(),
                    createdAt = Date()
                )

                // arrayUnion adds the message only if an equal element is not already in the
                // array.
                map["messages"] = FieldValue.arrayUnion(message)
                chatCollectionRef.document(_currentChatId.value.toString()).update(map)
                val queryRef = chatCollectionRef.document(_currentChatId.value.toString())
                queryRef.update(mapOf("last_message" to mapOf(
                    "from" to message.from!!,
                    "content" to message.content,
                    "type" to message.type,
                    "id" to message.id,
                    "created_at" to message.createdAt,
                    "read_at" to null
                )))
                chatCollectionRef.document(_currentChatId.value.toString())
                    .update(mapOf("time_stamp" to Date()))

                withContext(Dispatchers.Main) {
                    notifyTextMessageSent()
                }
            }
        } catch (e: Exception) {
            Timber.d("sendMessage: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Sends the buyer's offer at most once per view model by setting the guard before sending,
     * with a fixed first label.
     */
    fun buyerSendOffer(content: String) {
        if (!preferencesManager.isInternetConnected) {
            MainActivity.showMessage(R.string.no_internet_connection)
            return
        }
        if (_isOfferSent.value != null) return
        _isOfferSent.postValue(true)
        sendOfferMessage(content, "offer sent to seller")
    }


    /**
     * Like sendTextMessage, but with the OFFER type, the two optional labels and the cancel value
     * copied into both the message and last_message. Each write is awaited, so the three updates
     * run in order and a failure stops the later ones.
     */
    fun sendOfferMessage(content: String, label1: String? = null, label2: String? = null, canCancel: Int? = null) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            viewModelScope.launch {
                // An awaited write that fails throws in the coroutine, so it is caught here.
                try {
                    lastMessage = content
                    val map = HashMap<String, Any>()

                    val message = ChatMessage(
                        id = Random.nextInt(),
                        content = content,
                        type = ChatMessageContentType.OFFER.value,
                        from = preferencesManager.userId.toInt(),
                        createdAt = Date(),
                        label1 = label1,
                        label2 = label2,
                        canCancel = canCancel
                    )

                    map["messages"] = FieldValue.arrayUnion(message)
                    chatCollectionRef.document(_currentChatId.value.toString()).update(map).await()
                    val queryRef = chatCollectionRef.document(_currentChatId.value.toString())
                    queryRef.update(mapOf("last_message" to mapOf(
                        "from" to message.from!!,
                        "content" to message.content,
                        "type" to message.type,
                        "id" to message.id,
                        "created_at" to message.createdAt,
                        "read_at" to null,

                        "label1" to label1,
                        "label2" to label2,
                        "can_cancel" to canCancel
                    ))).await()
                    chatCollectionRef.document(_currentChatId.value.toString())
                        .update(mapOf("time_stamp" to Date())).await()

                    withContext(Dispatchers.Main) {
                        notifyOfferMessageSent()
                    }
                } catch (e: Exception) {
                    // Any of the three writes failing ends up here, so the progress bar is hidden
                    // in this path too.
                    showProgressbar(false)
                    Timber.d("sendMessage: " + e.message)
                }
            }
        } catch (e: Exception) {
            Timber.d("sendMessage: " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Watches the user document and posts the user and its deleted flag. The listener expects the
     * document to exist, because it converts the snapshot with a non-null assertion.
     */
    fun getUser(userId: Int) {
        if (!preferencesManager.isInternetConnected) {
            MainActivity.showMessage(R.string.no_internet_connection)
            return
        }
        viewModelScope.launch {
            val queryRef = userCollectionRef.document(userId.toString())
            // The listener keeps posting the user and deleted flag on every change to the
            // document, not just once, until it is replaced or the view model is cleared.
            userListener?.remove()
            userListener = queryRef.addSnapshotListener { value, error ->
                value?.let {
                    val user = it.toObject(User::class.java)!!
                    _user.postValue(user)
                    _isUserDeleted.postValue(user.deletedAt != null)

                }
                error?.let { Timber.d(error) }
            }
        }
    }

    /**
     * Attaches a listener that posts the deal on each change. The posted value can be null when
     * the snapshot has no document.
     */
    fun getDeal(dealId: Int) {

        if (!preferencesManager.isInternetConnected) {
            MainActivity.showMessage(R.string.no_internet_connection)
        }
        viewModelScope.launch {
            val queryRef = dealCollectionRef.document(dealId.toString())
            dealListener?.remove()
            dealListener = queryRef.addSnapshotListener { value, error ->
                value?.let {
                    // toObject gives null for a missing document, and that null is posted as it
                    // is.
                    val deal = it.toObject(Deal::class.java)
                    _deal.postValue(deal)
                }
                error?.let { Timber.d(error) }
            }
        }
    }

    /**
     * Attaches the chat listener, which posts the whole chat again on every change to the
     * document. A missing document or a listener error posts noChatFounded. The connectivity check
     * is repeated inside the coroutine, where it ends the call early.
     */
    fun getChatMessage(chatId: Int) {
        if (!preferencesManager.isInternetConnected) {
            _noInternet.postValue(true)
            showProgressbar(false)
        }
        showProgressbar(true)
        viewModelScope.launch {
            if (!preferencesManager.isInternetConnected) {
                _noInternet.postValue(true)
                showProgressbar(false)
                return@launch
            }
            val queryRef = chatCollectionRef.document(chatId.toString())
            chatListener?.remove()
            chatListener = queryRef.addSnapshotListener { value, error ->
                value?.let {
                    if (it.exists()) {
                        // The non-null assertion is covered by the exists() check just above.
                        val chat = it.toObject(Chat::class.java)!!
                        // An empty message is put at the head of the list
                        chat.messages?.add(0, ChatMessage())
                        _chat.postValue(chat)
                        Timber.d("chats: $chat")
                        showProgressbar(false)
                    }
                    else _noChatFounded.postValue(true)
                }
                error?.let {
                    Timber.d(error)
                    showProgressbar(false)
                    _noChatFounded.postValue(true)
                }
            }
        }
    }

    /**
     * Builds a push payload of type "chat" that carries the chat id and message, and sends it to
     * the recipient token in to through the REST repository.
     */
    fun sendNotification(title: String, message: String, chatId: String, to: String) {
        try {
            showProgressbar(true)
            viewModelScope.launch {
                val notification = PushNotification(
                    NotificationData(title, PayLoadData(message, "chat", chatId)),
                    to
                )
                val response = restRepository.sendNotification(notification)
                handlePostNotification(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Asks the backend to create or find a chat for the deal, passing the offer id when one is
     * given. The handler then stores the result and points imagesRef at that chat.
     */
    private fun createChat(dealId: Int, offerId: Int? = null) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.createChat(dealId, offerId)
                handleCreateChat(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Marks the deal as sold in the current chat, and needs currentChatId to have been posted.
     */
    fun soldDeal(dealId: Int) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.soldDeal(dealId, currentChatId.value!!)
                handleSoldDeal(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sends the seller's price offer for the deal to the buyer of the loaded chat. The backend
     * returns the new offer's id, which handlesSellerSendOffer posts.
     */
    fun sellerSendOffer(price: Double, dealId: Int) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                // Throws if the chat has not loaded, since the buyer id comes from it, or if the
                // current chat id is not set.
                val response = restRepository.sellerSendOffer(dealId, price, chat.value?.buyerId!!, _currentChatId.value!!)
                handlesSellerSendOffer(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The offer id comes from the caller, while the chat id comes from _currentChatId.
     */
    fun buyerAcceptOffer(offerId: Int) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.buyerAcceptOffer(offerId, _currentChatId.value!!)
                handlesBuyerAcceptOffer(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sends the reply time in minutes as worked out by getSellerReplyTime.
     */
    private fun userReplyDuration(duration: Double) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.userReplyDuration(duration)
                handlesUserReplyDuration(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Declines the offer attached to the loaded chat, so it needs chat.offer to be present. The
     * reason id may be null.
     */
    fun buyerDeclineOffer(reasonId: Int? = null) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.buyerDeclineOffer(
                    offerId = _chat.value?.offer?.id!!,
                    chatId = _currentChatId.value!!,
                    reasonId = reasonId
                )
                handlesBuyerDeclineOffer(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Cancels the offer attached to the loaded chat with a required reason id.
     */
    fun sellerCancelOffer(reasonId: Int) {
        try {
            if (!preferencesManager.isInternetConnected) {
                MainActivity.showMessage(R.string.no_internet_connection)
                return
            }

            showProgressbar(true)
            viewModelScope.launch {
                val response = restRepository.sellerCancelOffer(
                    offerId = _chat.value?.offer?.id!!,
                    chatId = _currentChatId.value!!,
                    reasonId = reasonId
                )
                handleSellerCancelOffer(response)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    //region HANDLE RESULTS
    private fun handlePostNotification(response: Resource<Any>) {
        // Only logs on success. On DataError it posts a non-null error message, and in both cases
        // the progress bar is hidden afterwards.
        when (response) {
            is Resource.Success -> {
                Timber.d("handlePostNotification: true")
            }

            is Resource.DataError -> {
                Timber.d("handlePostNotification: false")
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * On success it publishes the deal and chat id and builds the Storage folder from that chat
     * id, using the same layout as init. A response with null data changes nothing.
     */
    private fun handleCreateChat(response: Resource<DealWithChatId>) {
        when (response) {
            is Resource.Success -> {
                response.data?.let {
                    _dealWithChatId.postValue(it)
                    // imagesRef is set only after this point in the create path, so an image
                    // upload before it fails inside sendImageToStorage's inner try.
                    imagesRef = firebaseStorage.reference.child("chat_images").child("chat${it.chatId}")
                }
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * Inside apply, offerId refers to the response data's field, which must be non-null when the
     * data is present.
     */
    private fun handlesSellerSendOffer(response: Resource<OfferId?>) {
        when (response) {
            is Resource.Success -> {
                response.data?.apply {
                    _offerId.postValue(offerId!!)
                }
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * Posts true on success, and the UI resets the flag through emptyOfferStatus.
     */
    private fun handlesBuyerAcceptOffer(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isOfferAccepted.postValue(true)
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * Success only raises a flag, because the backend response body is not used.
     */
    private fun handlesUserReplyDuration(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isUserReplyDurationSent.postValue(true)
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * Follows the same pattern as the other handlers: a success flag, an error message on
     * DataError, and the progress bar hidden either way.
     */
    private fun handlesBuyerDeclineOffer(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isOfferDeclined.postValue(true)
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    private fun handleSellerCancelOffer(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isOfferCanceled.postValue(true)
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }

    /**
     * The flag stays true until emptyOfferStatus clears it.
     */
    private fun handleSoldDeal(response: Resource<Any>) {
        when (response) {
            is Resource.Success -> {
                _isDealSold.postValue(true)
            }

            is Resource.DataError -> {
                response.errorMessage?.let { _errorMessage.postValue(it) }
            }
        }
        showProgressbar(false)
    }
//endregion

    //region NOTIFY RESULTS
    private fun notifyImageSent() {
        showProgressbar(false)
    }

    private fun notifyImageMessageSent() {
        showProgressbar(false)
    }

    private fun notifyTextMessageSent() {
        showProgressbar(false)
    }

    private fun notifyOfferMessageSent() {
        showProgressbar(false)
    }
//endregion

    override fun onCleared() {
        userListener?.remove()
        dealListener?.remove()
        chatListener?.remove()
        super.onCleared()
    }
}

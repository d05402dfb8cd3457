/*
 * Runs one conversation screen. Observers on the view model drive every step, and a few flags here
 * keep one-off steps from repeating. A dealWithChatId result sets the chat id and loads its
 * messages. Each chat snapshot rebuilds the message list, scrolls to the end and marks the last
 * message read; the first also fetches the other user and the deal. Deal and chat updates together
 * decide the seller's card buttons, the buyer's deal-up dialog and the rate dialog. Offer outcomes
 * return as view-model flags, which post or rewrite offer messages and are then cleared with
 * emptyOfferStatus.
 */
package com.app.bambo.ui.chat_messages

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.bambo.R
import com.app.bambo.api.model.Chat
import com.app.bambo.api.model.ChatMessage
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.DealWithChatId
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentChatMessagesBinding
import com.app.bambo.enum_.DealStatus
import com.app.bambo.enum_.OfferStatus
import com.app.bambo.extentions.*
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.buyer_deal_up.BuyerDealUpDialog
import com.app.bambo.ui.cancel_offer.CancelOfferDialog
import com.app.bambo.ui.image_picker.ImagePickerDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.rate_client.RateClientDialog
import com.app.bambo.ui.seller_deal_up.SellerDealUpDialog
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import com.app.bambo.ui.chat_messages.ChatMessagesFragmentDirections as Directions

/**
 * One buyer–seller conversation about a deal. Opened with a dealId the chat is
 * created first (with the buyer's offer, if any); with a chatId it is read from Firestore. Offer
 * bubbles are rewritten with the outcome of deal-ups, cancels and the sale.
 */
@AndroidEntryPoint
class ChatMessagesFragment : Hilt_ChatMessagesFragment(), ChatMessagesAdapter.Listener,
    SellerDealUpDialog.Listener, BuyerDealUpDialog.Listener, CancelOfferDialog.Listener,
    RateClientDialog.Listener, ImagePickerDialog.Listener {

    private lateinit var binding: FragmentChatMessagesBinding
    private val viewModel: ChatMessagesViewModel by viewModels()
    private val args: ChatMessagesFragmentArgs by navArgs()
    private var adapter: ChatMessagesAdapter? = null
    private var deal: Deal? = null
    /**
     * Limits the user and deal fetch to the first chat snapshot.
     */
    private var isChatLoaded = false
    /**
     * With shownOfferId, stops the rate and buyer deal-up dialogs from reopening on later
     * snapshots or deal updates.
     */
    private var isRateShown = false
    private var shownOfferId: Int? = null
    /**
     * Holds the price from onSendClick until hideDealUpDialog posts it once the view model reports
     * the saved offer id.
     */
    private var dealUpPrice = ""
    /**
     * The offer message a cancel or decline refers to; null makes closeOffer rewrite the newest
     * offer message instead.
     */
    private var canceledMessage: ChatMessage? = null
    /**
     * Kept from onFromCameraClick because the camera result only reports success, not which file
     * to upload.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered as fields during construction, since activity-result launchers must be registered
     * before the fragment is started.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let(viewModel::sendImageToStorage)
        }
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) cameraUri?.let(viewModel::sendImageToStorage)
        }

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Converted with toInt on every read, so the userId preference must hold a decimal integer.
     */
    private val myId get() = preferencesManager.userId.toInt()

    private val fm get() = requireActivity().supportFragmentManager

    /**
     * Prefers the loaded deal, then the chat's dealId, then the navigation argument; e.g. a screen
     * opened with a chat id uses the chat's dealId until the deal loads.
     */
    private val dealId get() = deal?.id ?: viewModel.chat.value?.dealId ?: args.dealId

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? = null

    override fun refresh() {
        if (binding.noInternetLayout.root.isVisible)
            // Messages are reloaded only after a failed load, and only once a chat id is known.
            viewModel.currentChatId.value?.let(viewModel::getChatMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatMessagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomBar()
        binding.chatMessagesList.layoutManager = LinearLayoutManager(requireContext())
        observe(viewModel.dealWithChatId, ::initUi)
        observe(viewModel.currentChatId, ::addOfferMessage)
        observe(viewModel.chat, ::initAdapter)
        observe(viewModel.chat, ::handleDealDetailsCard)
        observe(viewModel.chat, ::handleBuyerDealUpDialog)
        observe(viewModel.deal, ::initDealDetails)
        observe(viewModel.deal, ::showRateClientDialog)
        observe(viewModel.user, ::initUserInfo)
        observe(viewModel.isUserDeleted, ::initDeletedUserUi)
        observe(viewModel.noInternet, ::showNoInternetLayout)
        observe(viewModel.offerId, ::hideDealUpDialog)
        observe(viewModel.isOfferAccepted, ::offerAccepted)
        observe(viewModel.isOfferDeclined, ::offerDecline)
        observe(viewModel.isOfferCanceled, ::offerCanceled)
        observe(viewModel.isDealSold, ::dealSold)
        observe(viewModel.messageSent, ::hideSending)
        // A confirmed send both clears the sending marker and scrolls to the last item.
        observe(viewModel.messageSent, ::scrollToBottom)
        observe(viewModel.noChatFounded, ::navigateBack)
        onClicks()
        onTryAgainClick(binding.noInternetLayout.label, ::refresh)
        onBackClick({
            binding.root.hideKeyboard()
            navigateUp()
        }, binding.back)
    }

    private fun onClicks() {
        binding.sendMessage.setOnClickListener { sendMessage() }
        binding.pickImage.setOnClickListener {
            ImagePickerDialog(this).show(fm, "ImagePickerDialog")
        }
        val openProfile = View.OnClickListener {
            // Does nothing until the other user has loaded.
            val user = viewModel.user.value ?: return@OnClickListener
            navigateTo(Directions.actionChatMessagesFragmentToProfileFragment(user))
        }
        binding.userImage.setOnClickListener(openProfile)
        binding.userName.setOnClickListener(openProfile)
        binding.chatDealDetails.apply {
            root.setOnClickListener {
                // dealId is read at click time, so it follows whichever source is available then.
                navigateTo(Directions.actionChatMessagesFragmentToDealDetailesFragment(dealId))
            }
            editDeal.setOnClickListener {
                navigateTo(Directions.actionChatMessagesFragmentToUpdateDealFragment(dealId))
            }
            dealUp.setOnClickListener {
                deal?.let {
                    SellerDealUpDialog(it, this@ChatMessagesFragment)
                        .show(fm, SellerDealUpDialog.TAG)
                }
            }
            sold.setOnClickListener { viewModel.soldDeal(dealId) }
        }
    }

    /**
     * The chat created from a deal is read from Firestore once its id is known.
     */
    fun initUi(dealWithChatId: DealWithChatId) {
        dealWithChatId.deal?.let(::initDealDetails)
        // A missing or non-numeric chatId stops here once the deal card is filled; e.g. "42" gives
        // 42, "abc" gives null.
        val chatId = dealWithChatId.chatId?.toIntOrNull() ?: return
        // The same chat id arriving again doesn't reload the messages.
        if (viewModel.currentChatId.value == chatId) return
        dealWithChatId.deal?.user?.let(viewModel::setUser)
        viewModel.setChatId(chatId)
        viewModel.getChatMessage(chatId)
    }

    /**
     * The buyer's offer made on the deal screen becomes the chat's first offer message (once).
     */
    fun addOfferMessage() {
        // An offerId of -1 or a blank price means no offer came with the navigation.
        if (args.offerId != -1 && args.offerPrice.isNotBlank())
            viewModel.buyerSendOffer(args.offerPrice)
    }

    /**
     * Every snapshot rebuilds the list (its first entry is the header slot); the other user and
     * the deal are followed from the first one.
     */
    fun initAdapter(chat: Chat) {
        // A chat without messages still gets one empty ChatMessage, so the adapter always has its
        // header slot.
        val messages = chat.messages?.toMutableList() ?: mutableListOf(ChatMessage())
        val createdAt = chat.createdAt?.time?.getChatDate().orEmpty()
        adapter = ChatMessagesAdapter(this, myId, messages, chat.buyerName.orEmpty(), createdAt)
        binding.chatMessagesList.adapter = adapter
        showNoInternetLayout(false)
        scrollToBottom()
        viewModel.readLastMessage()
        if (isChatLoaded) return
        isChatLoaded = true
        (if (viewModel.getIsDealOwner()) chat.buyerId else chat.sellerId)?.let(viewModel::getUser)
        chat.dealId?.let(viewModel::getDeal)
    }

    /**
     * Only the seller sees deal-up, sold and edit, and only while the deal is not sold.
     */
    fun handleDealDetailsCard(chat: Chat) {
        // While the deal is still null its status isn't SOLD, so the seller sees the buttons until
        // a sold deal arrives.
        val canManage = chat.sellerId == myId && deal?.status != DealStatus.SOLD.value
        binding.chatDealDetails.dealUp.isVisible = canManage
        binding.chatDealDetails.sold.isVisible = canManage
        binding.chatDealDetails.editDeal.isVisible = canManage
    }

    /**
     * A seller's deal-up still waiting for this buyer is put to them once.
     */
    fun handleBuyerDealUpDialog(chat: Chat) {
        val offer = chat.offer ?: return
        val deal = deal ?: return
        // Only the chat's buyer sees it, and only for an offer that has an id and hasn't been
        // shown yet.
        if (chat.buyerId != myId || offer.id == null || offer.id == shownOfferId) return
        if (offer.approveSeller != OfferStatus.ACCEPTED.value) return
        // A missing buyer answer counts as pending; any other answer means the buyer already
        // replied.
        if ((offer.approveBuyer ?: OfferStatus.PENDING.value) != OfferStatus.PENDING.value) return
        shownOfferId = offer.id
        BuyerDealUpDialog(deal, offer, this).show(fm, BuyerDealUpDialog.TAG)
    }

    fun initDealDetails(deal: Deal) {
        this.deal = deal
        binding.chatDealDetails.apply {
            name.text = deal.name
            price.text = getString(R.string.deal_price, "${deal.price}", "${deal.currencyCode}")
            image.loadMasterImage(deal)
        }
        // The deal can arrive after the chat, so the card and buyer dialog are rechecked against
        // the latest snapshot.
        viewModel.chat.value?.let {
            handleDealDetailsCard(it)
            handleBuyerDealUpDialog(it)
        }
    }

    fun initUserInfo(user: User) {
        binding.userName.text = user.name
        binding.userImage.loadImage(user.profilePhotoUrl)
    }

    fun initDeletedUserUi(isDeleted: Boolean) {
        binding.cantMessageAccount.isVisible = isDeleted
        binding.sendMessageLayout.isVisible = !isDeleted
    }

    fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.isVisible = show
        binding.chatMessagesList.isVisible = !show
    }

    /**
     * The seller's deal-up was saved (offerId -1 is the cleared state): it is posted as an offer
     * bubble that waits for the buyer and that the seller may cancel.
     */
    fun hideDealUpDialog(offerId: Int) {
        if (offerId == -1) return
        // Both dialog results and sold-deal results are turned into chat messages here and then
        // cleared, so the same flag can't post twice.
        viewModel.sendOfferMessage(dealUpPrice, "bamboup to buyer", "pending buyer approval", myId)
        viewModel.emptyOfferStatus()
    }

    fun offerAccepted(isAccepted: Boolean) {
        if (isAccepted) closeOffer(null, null)
    }

    fun offerDecline(isDeclined: Boolean) {
        if (isDeclined) closeOffer(canceledMessage, "declined")
    }

    fun offerCanceled(isCanceled: Boolean) {
        if (isCanceled) closeOffer(canceledMessage, "canceled by seller")
    }

    /**
     * The sale is announced in the chat, then this side is asked to rate the other.
     */
    fun dealSold(isSold: Boolean) {
        if (!isSold) return
        // Uses the chat's current offer price if there is one, else the deal's price; with neither
        // the message carries an empty price.
        val price = viewModel.chat.value?.offer?.price ?: deal?.price
        viewModel.sendOfferMessage(price?.toString().orEmpty(), "award deal to buyer", "deal sold")
        deal?.let(::showRateClientDialog)
        viewModel.emptyOfferStatus()
        viewModel.chat.value?.let(::handleDealDetailsCard)
    }

    /**
     * Shown once, to the seller or to the buyer the deal was sold to, unless they already rated.
     */
    fun showRateClientDialog(deal: Deal) {
        val chat = viewModel.chat.value ?: return
        // Counts as sold from either the deal's status or the sold flag set during this session.
        val isSold = deal.status == DealStatus.SOLD.value || viewModel.isDealSold.value == true
        if (isRateShown || !isSold) return
        val isSeller = chat.sellerId == myId
        // A buyer who wasn't awarded the deal is never asked to rate.
        if (!isSeller && deal.awardBuyerId != myId) return
        // A stored rating above 0 means this side already rated; null counts as 0.
        if (((if (isSeller) chat.rateBySeller else chat.rateByBuyer) ?: 0) > 0) return
        isRateShown = true
        RateClientDialog(chat, this).show(fm, RateClientDialog.TAG)
    }

    fun hideSending() {
        adapter?.hideIsSending()
    }

    fun scrollToBottom() {
        val count = adapter?.itemCount ?: return
        // For example 5 items scroll to index 4; a missing or empty adapter is left alone.
        if (count > 0) binding.chatMessagesList.scrollToPosition(count - 1)
    }

    fun navigateBack() {
        navigateUp()
    }

    /**
     * Rewrites the given (else the newest) offer bubble with its outcome; it can't be cancelled
     * any more.
     */
    private fun closeOffer(message: ChatMessage?, label2: String?) {
        // Without a given message the view model's offer message is used, but only when the chat
        // has a message list.
        val offer = message ?: viewModel.chat.value?.messages?.let { viewModel.getOfferMessage() }
        if (offer?.id != null)
            // Accepting passes null for label2; decline and cancel pass their own outcome text.
            viewModel.updateOfferMessage(offer.copy(label2 = label2, canCancel = null))
        // Cleared whether or not a message was found, so a later outcome never rewrites an old
        // message.
        canceledMessage = null
        viewModel.emptyOfferStatus()
    }

    private fun sendMessage() {
        val text = binding.message.text.toString().trim()
        val chat = viewModel.chat.value
        if (text.isBlank() || chat == null) return
        // Sending stops only when both the isUserDeleted flag and the view model's check say the
        // other user is deleted.
        if (viewModel.isUserDeleted.value == true && viewModel.getIsUserDeleted()) return
        viewModel.isFirstSellerMessage(chat.messages.orEmpty().toMutableList(), Date())
        // The text is added to the list before sendTextMessage, so it appears without waiting for
        // the send to finish.
        adapter?.addMessage(text)
        scrollToBottom()
        viewModel.sendTextMessage(text)
        binding.message.setText("")
        val chatId = viewModel.currentChatId.value.toString()
        // A push notification goes out only when the other user's FCM token is known.
        viewModel.user.value?.fcmToken?.let {
            viewModel.sendNotification(preferencesManager.userName, text, chatId, it)
        }
    }

    override fun onCancelOfferClick(message: ChatMessage) {
        CancelOfferDialog(this, message).show(fm, CancelOfferDialog.TAG)
    }

    override fun onImageClick(image: String) {
        navigateTo(Directions.actionChatMessagesFragmentToNotificationImageFragment(image))
    }

    /**
     * The seller cancels an offer; the buyer declines one, with the same reason list.
     */
    override fun onSelectReason(reasonId: Int, message: ChatMessage) {
        canceledMessage = message
        // The deal owner's choice cancels the offer; anyone else's declines it, both with the
        // chosen reason.
        if (viewModel.getIsDealOwner()) viewModel.sellerCancelOffer(reasonId)
        else viewModel.buyerDeclineOffer(reasonId)
    }

    override fun onSendClick(price: Double) {
        // Kept as text for the offer message that hideDealUpDialog later posts.
        dealUpPrice = price.toString()
        viewModel.sellerSendOffer(price, dealId)
    }

    override fun onAcceptClick(offerId: Int) = viewModel.buyerAcceptOffer(offerId)

    override fun onDeclineClick(offerId: Int) {
        // This decline isn't tied to a message, so closeOffer falls back to the newest offer
        // message.
        canceledMessage = null
        viewModel.buyerDeclineOffer()
    }

    override fun navigateToHome() = MainActivity.navigateToHome()

    override fun onFromCameraClick() {
        val uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            createTemporaryFile("picture", ".jpg")
        )
        cameraUri = uri
        cameraLauncher.launch(uri)
    }

    override fun onFromGalleryClick() = galleryLauncher.launch("image/*")
}

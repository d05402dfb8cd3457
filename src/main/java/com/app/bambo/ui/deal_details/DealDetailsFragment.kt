/*
 * Shows the details screen for one deal. Each deal the view model emits goes to initUi, which
 * fills the text fields, the photo slider, the owner's more button and the offer and chat buttons.
 * initUi also asks for related deals, which arrive through their own LiveData and fill a
 * two-column grid. Dialogs (send offer, more menu, delete confirmation) report back through
 * listener callbacks on this fragment. Handlers that leave the screen first call showStatusBar and
 * changeToNormalTheme, reversing the hidden status bar and transparent theme set in onViewCreated.
 * The deal field is set only in initUi, so click handlers that read it need a deal to have loaded
 * first.
 */
package com.app.bambo.ui.deal_details

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Photo
import com.app.bambo.api.model.RelatedDeals
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentDealDetailsBinding
import com.app.bambo.enum_.DealConditionType
import com.app.bambo.enum_.DealStatus
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.changeToNormalTheme
import com.app.bambo.extentions.changeToTransparentTheme
import com.app.bambo.extentions.eventObserver
import com.app.bambo.extentions.fixTextAlignment
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.hideStatusBar
import com.app.bambo.extentions.isInternetAvailable
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.showStatusBar
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.custom_dialog.CustomDialog
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.more_menu.MoreDialog
import com.app.bambo.ui.send_offer.SendOfferDialog
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements the slider, dialog and related-deal adapter listener interfaces, so those components
 * call back into this fragment.
 */
@AndroidEntryPoint
class DealDetailsFragment : Hilt_DealDetailsFragment(), SliderAdapter.Listener,
    SendOfferDialog.Listener, RelatedDealsAdapter.Listener, MoreDialog.Listener, LimitedRelatedDealsAdapter.Listener {

    companion object {
        // Last created instance, used to push deal updates from other screens
        private lateinit var fragment: DealDetailsFragment

        /**
         * Forwards to the view model of the instance stored in onViewCreated; calling it before
         * any onViewCreated throws UninitializedPropertyAccessException, because the field is
         * lateinit.
         */
        fun updateDeal(deal: Deal) {
            fragment.viewModel.updateDeal(deal)
        }

    }

    /**
     * Scoped to this fragment, and also returned by getBaseViewModel.
     */
    private val viewModel: DealDetailsViewModel by viewModels()
    /**
     * Only isFirstTime is read, in navigateBack.
     */
    private val args: DealDetailsFragmentArgs by navArgs()

    private lateinit var binding: FragmentDealDetailsBinding


    private lateinit var sliderAdapter: SliderAdapter


    private lateinit var limitedRelatedDealsAdapter: LimitedRelatedDealsAdapter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Replaced by a new dialog on each showSendOfferDialog call.
     */
    private var sendOfferDialog: SendOfferDialog? = null

    private var moreDialog: MoreDialog? = null

    /**
     * Set in onSendClick and read in offerSent after the view model reports the new offer id, so
     * the chat opens with the price the user sent; it is 0.0 until the first offer.
     */
    private var offerPrice: Double = 0.0

    /**
     * Assigned only in initUi; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var deal: Deal

    override fun getBaseViewModel(): BaseViewModel = viewModel
    override fun getProgressBar(): ProgressBar {
        return binding.progressBar
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDealDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        changeToTransparentTheme()
        super.onViewCreated(view, savedInstanceState)
        // Each view creation overwrites the companion reference, so updateDeal reaches the most
        // recent instance.
        fragment = this
        hideStatusBar()
        hideBottomBar()
        eventObserver(viewModel.offerId, ::offerSent)
        observe(viewModel.isDeleted, ::dealDeleted)
        // Every deal emission reruns initUi, which rebuilds the slider and requests related deals
        // again.
        observe(viewModel.deal, ::initUi)
        observe(viewModel.showNoInternet, ::showNoInternetLayout)
        observe(viewModel.relatedDeals, ::initLimitedRelatedDealsAdapter)
        observe(viewModel.errorMessage, ::handleError)



        // Retry refetches the deal; when it arrives, initUi calls showNoInternetLayout(false),
        // which hides this layout.
        onTryAgainClick(binding.noInternetLayout.label) {
            viewModel.fetchDeal()
        }

        onBackClick()
        onSendOfferClick()
        onChatClick()
        onMoreMenuClick()
        onShareClick()
        onSeeAllRelatedClick()
        onUserImageClick()


    }


    /**
     * Exactly one of the skeleton and the real content layout is visible at a time.
     */
    override fun handleSkeleton(show: Boolean) {
        binding.skeleton.root.isVisible = show
        binding.rootLayout.isVisible = !show
    }

    /**
     * Only this exact message string makes the screen leave; other error messages are ignored
     * here.
     */
    private fun handleError(message: String) {
        if (message == "not_founded_404")
            navigateBack()
    }

    private fun onUserImageClick() {
        binding.userImage.setOnClickListener {

            // A blank token counts as not logged in, so the user goes to login instead of the
            // profile.
            if (preferencesManager.token.isBlank()) {
                navigateToLogin()
                return@setOnClickListener
            }

            showStatusBar()
            changeToNormalTheme()

            // The non-null assertion throws if the loaded deal has no client.
            navigateTo(DealDetailsFragmentDirections.actionDealDetailesFragmentToProfileFragment(deal.client!!))

        }
    }


    private fun onSeeAllRelatedClick() {
        binding.seeAllRelated.setOnClickListener {
            showStatusBar()
            changeToNormalTheme()
            navigateTo(
                DealDetailsFragmentDirections.actionDealDetailesFragmentToRelatedDealsFragment(
                    viewModel.deal.value?.id!!
                )
            )
        }
    }

    private fun onShareClick() {
        binding.share.setOnClickListener {
            shareDeal()
        }
    }

    private fun shareDeal() {
        Timber.d("dealD: $deal")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "*/*"
            putExtra(Intent.EXTRA_TEXT, "${deal.dynamicShareLink}")
        }
        // A null title gives the system chooser its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Hides the more button; initUi also hides it whenever a deal's status is DELETED.
     */
    private fun dealDeleted() {
        showShortToast(R.string.deal_deleted_successfully)
        binding.more.toGone()
    }

    private fun onMoreMenuClick() {
        binding.more.setOnClickListener {
            showMoreDialog()
        }
    }

    override fun onDeleteDealClick() {
        // Connectivity here comes from the flag in preferencesManager, whereas onEditDealClick
        // calls isInternetAvailable.
        if (!preferencesManager.isInternetConnected) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            return
        }
        // Only the first callback calls deleteDeal; the second callback is empty.
        val dialog = CustomDialog({
                                      viewModel.deleteDeal()
                                  }, {

                                  }, R.string.delete_deal_alert, null, R.string.yes, R.string.no)
        dialog.show(requireActivity().supportFragmentManager, "CustomDialog")
    }

    override fun onEditDealClick() {
        if (!isInternetAvailable()) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            return
        }
        showStatusBar()
        changeToNormalTheme()
        navigateTo(
                DealDetailsFragmentDirections.actionDealDetailesFragmentToUpdateDealFragment(
                    deal.id!!
                )
        )
    }


    /**
     * Showing the layout brings back a white status bar; hiding it hides the status bar again,
     * which matches the full-screen look.
     */
    private fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.isVisible = show
        if (show) {
            showStatusBar()
            changeStatusBarColor(Color.WHITE)
            showSnackBarMessage(R.string.no_internet_connection, 8)
        } else
            hideStatusBar()
    }

    private fun initLimitedRelatedDealsAdapter(relatedDeals: RelatedDeals) {
        // Both aboveSix and deals are asserted non-null; aboveSix alone decides whether the
        // see-all button shows.
        binding.seeAllRelated.isVisible = relatedDeals.aboveSix!!
        val list = relatedDeals.deals!!

        // A new adapter is built on each emission, holding a mutable copy of the list.
        limitedRelatedDealsAdapter = LimitedRelatedDealsAdapter(list.toMutableList(), this)
        binding.relatedDealList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.relatedDealList.adapter = limitedRelatedDealsAdapter

        // With an empty list the grid stays but its label is hidden.
        binding.relatedLabel.isVisible = list.isNotEmpty()
    }


    /**
     * Navigates to this same destination with the tapped deal's id; isSelfBackStack later detects
     * that stacking when the user goes back.
     */
    override fun onDealClick(deal: Deal) {
        if (!isInternetAvailable()) {
            MainActivity.showNoInternet()
            return
        }
        changeToNormalTheme()
        navigateTo(DealDetailsFragmentDirections.actionDealDetailesFragmentSelf(deal.id!!))
    }

    /**
     * With no arguments, the chat gets an empty price and an offer id of -1; the second argument
     * is always -1.
     */
    private fun navigateToChat(offerPrice: String? = null, offerId: Int? = null) {
        if (!isInternetAvailable()) {
            showSnackBarMessage(R.string.no_internet_connection, Gravity.BOTTOM)
            return
        }
        showStatusBar()
        changeToNormalTheme()
        navigateTo(
                DealDetailsFragmentDirections.actionDealDetailesFragmentToChatMessagesFragment(
                    deal.id!!,
                    -1,
                    offerPrice ?: "",
                    offerId ?: -1
                )
        )
    }

    private fun navigateToLogin() {
        showStatusBar()
        changeToNormalTheme()
        MainActivity.navigateToLogin()
    }

    private fun onChatClick() {
        binding.chat.setOnClickListener {
            if (preferencesManager.token.isBlank()) {
                navigateToLogin()
                return@setOnClickListener
            }
            navigateToChat()
        }

        binding.chat2.setOnClickListener {
            if (preferencesManager.token.isBlank()) {
                navigateToLogin()
                return@setOnClickListener
            }
            navigateToChat()
        }
    }

    /**
     * Swaps the buttons to the post-offer state and opens the chat; a stored price of 150.0 is
     * passed on as the string "150.0".
     */
    private fun offerSent(offerId: Int) {
        binding.sendOffer.isVisible = false
        binding.chat.isVisible = false
        binding.chat2.isVisible = true

        showShortToast(R.string.offer_sent_successfully)
        navigateToChat(offerPrice.toString(), offerId)

    }

    private fun onSendOfferClick() {
        binding.sendOffer.setOnClickListener {
            if (preferencesManager.token.isBlank()) {
                navigateToLogin()
                return@setOnClickListener
            }
            showSendOfferDialog()
        }
    }

    private fun showSendOfferDialog() {
        sendOfferDialog = SendOfferDialog(deal, this)
        sendOfferDialog!!.show(requireActivity().supportFragmentManager, "SendOfferDialog")
    }

    private fun showMoreDialog() {
        moreDialog = MoreDialog(this)
        moreDialog!!.show(requireActivity().supportFragmentManager, "MoreDialog")
    }

    /**
     * Called by SendOfferDialog; the price is stored before the request so offerSent can read it
     * once the view model emits the offer id.
     */
    override fun onSendClick(price: Double) {
        if (!preferencesManager.isInternetConnected) {
            showSnackBarMessage(R.string.no_internet_connection, Gravity.BOTTOM)
            return
        }
        offerPrice = price
        viewModel.sendOffer(deal.id!!, price)
    }

    private fun navigateBack() {
        showStatusBar()
        changeToNormalTheme()
        // When isFirstTime is set, back goes to home through a navigation action instead of
        // popping the stack.
        if (args.isFirstTime)
            navigateTo(R.id.action_dealDetailesFragment_to_homeFragment)
        else {
            if (isSelfBackStack()) {
                navigateUp()
            } else {
                navigateUp()

            }
        }
    }

    private fun onBackClick() {
        onBackClick({ navigateBack() }, binding.back)
    }

    /**
     * True only when the previous back-stack entry is also this deal details destination, as after
     * onDealClick; false when there is no previous entry.
     */
    private fun isSelfBackStack(): Boolean {

        val entry = findNavController().previousBackStackEntry
        entry?.destination?.id?.let {
            if (it == R.id.dealDetailesFragment)
                return true
        }
        return false
    }

    /**
     * The order matters: the deal field is assigned before setDealCondition, initSliderAdapter and
     * setSendOfferAndChatVisibility, all of which read it.
     */
    private fun initUi(deal: Deal) {
        showNoInternetLayout(false)
        viewModel.getLimitedRelatedDeals(deal.id!!)
        this.deal = deal
        binding.title.fixTextAlignment()
        binding.description.fixTextAlignment()
        binding.title.text = deal.name
        binding.category.text =
            if (preferencesManager.currentLanguage == "en") deal.category?.name?.en else deal.category?.name?.ar
        // For known condition values, setDealCondition later replaces this text and adds an icon.
        binding.condition.text = getText(deal.condition?.setCondition()!!)
        binding.city.text =
            deal.locationDetails + " " + deal.country?.name
        binding.city.fixTextAlignment()
        binding.description.text = deal.description


        // A new listener is added on each initUi and runs on every layout pass. At exactly three
        // lines, read-less is hidden. With more than three lines and the full description still
        // shown (for example five lines), it is shown.
        binding.description.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.description.lineCount == 3)
                binding.readLess.toGone()
            if ((binding.description.lineCount > 3) && (binding.description.text == deal.description))
                binding.readLess.toVisible()
        }

        binding.userImage.loadImage(deal.client?.profilePhotoUrl!!)

        binding.userName.fixTextAlignment()
        binding.userName.text = deal.client!!.name
        // The rate is converted through its string form, so 4 becomes "4" and then 4.0f; a null
        // rate gives 0f.
        binding.userRatingBar.rating = deal.client!!.rate?.toString()?.toFloat() ?: 0f
        binding.userRatingNumber.text = getString(
                R.string.user_rating_number,
                (deal.client!!.timesRated ?: 0).toString()
        )
        binding.price.text = getString(R.string.deal_price, "${deal.price}", "${deal.currencyCode}")
        // Shown only to the owner (isDealOwner == 1), and only while the deal is not deleted.
        binding.more.isVisible =
            (deal.isDealOwner == 1) && (deal.status != DealStatus.DELETED.value)
        setDealCondition(deal.condition!!)
        initSliderAdapter()
        setSendOfferAndChatVisibility()

    }


    /**
     * Rules, in order: a sold deal hides all three buttons. The owner loses chat and send-offer,
     * and chat2 keeps its state. A non-owner who already sent an offer sees only chat2. Otherwise
     * firmPrice == 1 shows send-offer and chat, and any other value shows only chat2.
     */
    private fun setSendOfferAndChatVisibility() {
        if (deal.status == DealStatus.SOLD.value) {
            binding.chat.toGone()
            binding.chat2.toGone()
            binding.sendOffer.toGone()
            return
        }

        if (deal.isDealOwner!! == 1) {
            binding.chat.toGone()
            binding.sendOffer.toGone()
        } else {
            if (deal.isSentOffer!! == 1) {
                binding.chat2.toVisible()
                binding.chat.toGone()
                binding.sendOffer.toGone()
            } else {

                binding.sendOffer.isVisible = deal.firmPrice == 1
                binding.chat.isVisible = deal.firmPrice == 1
                binding.chat2.isVisible = !(deal.firmPrice == 1)
            }

        }

    }

    /**
     * The icon goes on the left for "en" and on the right for "ar", and other languages get no
     * icon. A condition matching none of the three cases keeps the text set in initUi.
     */
    private fun setDealCondition(condition: Int) {

        if (condition == DealConditionType.NEW.value)
            binding.condition.apply {
                text = context.getString(R.string._new)
                setCompoundDrawablesWithIntrinsicBounds(
                        if (preferencesManager.currentLanguage == "en") R.drawable.ic_new_conditions_very_small else 0,
                        0,
                        if (preferencesManager.currentLanguage == "ar") R.drawable.ic_new_conditions_very_small else 0,
                        0
                )

                // The padding setter takes pixels, so this is 16 px, not 16 dp.
                compoundDrawablePadding = 16
            }
        else if (condition == DealConditionType.FAIR.value) {
            binding.condition.apply {
                text = context.getString(R.string.fair)
                setCompoundDrawablesWithIntrinsicBounds(
                        if (preferencesManager.currentLanguage == "en") R.drawable.ic_fair_conditions_very_small else 0,
                        0,
                        if (preferencesManager.currentLanguage == "ar") R.drawable.ic_fair_conditions_very_small else 0,
                        0
                )

                compoundDrawablePadding = 16
            }
        } else if (condition == DealConditionType.LIKE_NEW.value) {
            binding.condition.apply {
                text = context.getString(R.string.like_new)
                setCompoundDrawablesWithIntrinsicBounds(
                        if (preferencesManager.currentLanguage == "en") R.drawable.ic_like_new_conditions_very_small else 0,
                        0,
                        if (preferencesManager.currentLanguage == "ar") R.drawable.ic_like_new_conditions_very_small else 0,
                        0
                )

                compoundDrawablePadding = 16
            }
        }

    }

    private fun initSliderAdapter() {
        // A deal with no photos gets a single master photo built from masterPhoto, written back
        // into deal.photos so onImageClick sees the same list.
        if (deal.photos.isNullOrEmpty()) {

            deal.photos = listOf(
                    Photo(
                            isMaster = 1, photoPath = deal.masterPhoto
                    )
            )
        }


        sliderAdapter = SliderAdapter(deal.photos!!, this)
        binding.viewPager.adapter = sliderAdapter
        val springDotsIndicator = binding.indicator
        // The dots indicator is attached after the pager has its adapter, so it can read the page
        // count.
        springDotsIndicator.setViewPager2(binding.viewPager)

    }

    /**
     * The tapped position is not used; the images screen receives the whole photo array.
     */
    override fun onImageClick(position: Int) {
        showStatusBar()
        changeToNormalTheme()
        navigateTo(
                DealDetailsFragmentDirections.actionDealDetailesFragmentToDealImagesFragment(deal.photos?.toTypedArray()!!)
        )
    }

    /**
     * Any value other than NEW or LIKE_NEW maps to the fair string.
     */
    private fun Int.setCondition(): Int {
        return if (this == DealConditionType.NEW.value)
            R.string._new
        else if (this == DealConditionType.LIKE_NEW.value)
            R.string.like_new
        else
            R.string.fair
    }

    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? {
        return null
    }

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? {
        return null
    }

    override fun refresh() {

    }

}

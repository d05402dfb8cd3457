/*
 * Shows the home screen. It observes the view model's sections, categories, logout and no-internet
 * streams, and rebuilds the list adapter each time sections arrive. The fragment listens to the
 * sections adapter, the categories bottom sheet, the notification dialog and the swipe layout, and
 * turns their callbacks into navigation or view-model calls. Pull-to-refresh and the try-again
 * label both lead to refreshScreen, which checks connectivity before asking the view model for
 * categories and clearing the category filter. A companion object exposes the latest category list
 * and the current instance to other code.
 */
package com.app.bambo.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Category
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Promotion
import com.app.bambo.api.model.Section
import com.app.bambo.api.model.User
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentHome2Binding
import com.app.bambo.enum_.PromotionType
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.hideKeyboard
import com.app.bambo.extentions.isInternetAvailable
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.showBottomBar
import com.app.bambo.extentions.toGone
import com.app.bambo.managers.Permission
import com.app.bambo.managers.PermissionManager
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.all_categories_bottom_sheet.AllCategoriesBottomSheet
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.notifications_settings.NotificationsSettingsDialog
import com.app.bambo.utils.DeviceUtil
import com.app.bambo.utils.toast.showShortToast
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements four listener interfaces so the swipe layout, bottom sheet, settings dialog and
 * sections adapter can all call back into this one fragment.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    AllCategoriesBottomSheet.Listener,
    NotificationsSettingsDialog.Listener,
    HomeSectionsAdapter.Listener {
    /**
     * Assigned in onCreateView, so every member that reads it must run after that point.
     */
    private lateinit var binding: FragmentHome2Binding
    override fun getBaseViewModel(): BaseViewModel = viewModel
    /**
     * Created lazily on first access, and also handed to the base class through getBaseViewModel.
     */
    val viewModel by viewModels<HomeViewModel>()
    override fun getProgressBar() = binding.progressBar
    /**
     * Set in onViewCreated and used later by the back handler to finish the activity.
     */
    private lateinit var mainActivity: MainActivity
    private lateinit var homeSectionsAdapter: HomeSectionsAdapter

    private lateinit var permissionManager: PermissionManager
    private val args: HomeFragmentArgs by navArgs()
    /**
     * Only assigned when the categories stream emits, so opening the sheet requires that emission
     * to have happened first.
     */
    private lateinit var allCategoriesBottomSheet: AllCategoriesBottomSheet
    /**
     * Only assigned when the dialog is actually shown, so onOkClick depends on
     * showNotificationSettingsDialog having created it.
     */
    private lateinit var notificationsSettingsDialog: NotificationsSettingsDialog

    @Inject
    lateinit var preferencesManager: PreferencesManager


    /**
     * Both skeleton builders return null, so this screen supplies no skeleton placeholders to the
     * base class.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? {
        return null
    }

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? {
        return null
    }

    /**
     * Reloads only while the no-internet layout is visible; in any other state the request is
     * ignored.
     */
    override fun refresh() {
        if (binding.noInternetLayout.root.isVisible) refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(Color.WHITE)
        showBottomBar()
        // Publishes this instance through the companion object so other code can reach the live
        // fragment.
        fragment = this
        mainActivity = (requireActivity() as MainActivity)
        mainActivity.showBottomNavigation(true)
        binding.swipeRefresh.setOnRefreshListener(this@HomeFragment)
        // Observers are registered before the click handlers so that emissions fill the list, the
        // bottom sheet and the offline state.
        observe(viewModel.isLogout, ::navigateToLogin)
        observe(viewModel.sections, ::initAdapter)
        observe(viewModel.categories, ::initAllCategoriesBottomSheet)
        observe(viewModel.showNoInternet, ::showNoInternetLayout)
        initUi()
        requestPermissions()
        onBackClick()
        onSearchClick()
        onProfileImageClick()
        onNewNotification()
        showNotificationSettingsDialog()
        onNotificationClick()
        // Tapping the label on the offline layout reruns the same path as pull-to-refresh.
        onTryAgainClick(binding.noInternetLayout.label, ::refreshScreen)
    }

    /**
     * The offline message and the list container are kept mutually exclusive: passing true hides
     * the swipe layout and shows the message.
     */
    fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.isVisible = show
        binding.swipeRefresh.isGone = show
    }

    /**
     * While loading, the progress bar replaces the list and the offline layout is forced away.
     * Hiding progress does not bring the offline layout back; only showNoInternetLayout does.
     */
    override fun handleProgress(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.swipeRefresh.isGone = show
        if (show) binding.noInternetLayout.root.toGone()
    }

    private fun onNotificationClick() {
        binding.notifications.setOnClickListener {
            (requireActivity() as MainActivity).navigateToWithOutAnimation(R.id.notificationsFragment)
        }
    }


    /**
     * A new sheet is built on every categories emission, so the view-all click always shows the
     * latest list.
     */
    fun initAllCategoriesBottomSheet(categories: List<Category>) {
        allCategoriesBottomSheet = AllCategoriesBottomSheet(categories, this)
    }

    private fun showAllCategoriesBottomSheet() {
        allCategoriesBottomSheet.show(
            requireActivity().supportFragmentManager,
            "AllCategoriesBottomSheet"
        )
    }

    override fun onCategorySelected(category: Category) {
        navigateTo(HomeFragmentDirections.actionHomeFragmentToCategoryDealsFragment(category))
    }

    private fun initUi() {
        binding.profileImage.loadImage(preferencesManager.profileImage)

    }


    /**
     * Requires categories to already hold a value, otherwise the non-null assertions throw. The
     * sheet is rebuilt from scratch each time, the refresh spinner is stopped, and categoryList is
     * copied from categories rather than from sections.
     */
    fun initAdapter(sections: List<Section>) {
        showNoInternetLayout(false)
        categoryList = viewModel.categories.value!!.toMutableList()
        binding.swipeRefresh.isRefreshing = false
        homeSectionsAdapter = HomeSectionsAdapter(sections, viewModel.categories.value!!, this, this)
        binding.homeList.adapter = homeSectionsAdapter
    }


    /**
     * Promotions are dispatched by comparing their type with the PromotionType values. A null type
     * or an unmatched one does nothing.
     */
    override fun onPromotionClick(promotion: Promotion) {
        promotion.type?.let { type ->
            if (type == PromotionType.PROMOTION.value) {
                openUrl(
                    promotion.url ?: ""
                )
            } else if (type == PromotionType.SHOP.value)
                navigateToProfile(
                    promotion.shopId
                )
            else if (type == PromotionType.DEAL.value) {
                navigateToDeal(
                    promotion.dealId
                )
            } else if (type == PromotionType.CREATE_DEAL.value) {
                navigateToNewDeal()
            }
        }
    }

    private fun navigateToNewDeal() {
        navigateTo(R.id.action_homeFragment_to_newDealFragment)
    }

    /**
     * A null id shows a toast and returns early through the elvis operator instead of navigating.
     */
    private fun navigateToDeal(dealId: Int?) {
        dealId ?: return showShortToast(
            R.string.no_deal_founded
        )
        navigateTo(HomeFragmentDirections.actionHomeFragmentToDealDetailesFragment(dealId))
    }

    /**
     * The profile screen receives a User that carries only the shop id.
     */
    private fun navigateToProfile(shopId: Int?) {
        shopId ?: return showShortToast(
            R.string.no_shop_founded
        )
        navigateTo(
            HomeFragmentDirections.actionHomeFragmentToProfileFragment(User(shopId = shopId))
        )

    }

    /**
     * Links are validated first; an invalid string shows a toast and starts nothing.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (Patterns.WEB_URL.matcher(url).matches()) {
            intent.data = Uri.parse(if (url.contains("://")) url else "http://$url")
            requireActivity().startActivity(intent)
        } else {
            showShortToast(R.string.not_valid_url)
        }
    }

    override fun onCategoryClick(category: Category) {
        navigateTo(HomeFragmentDirections.actionHomeFragmentToCategoryDealsFragment(category))
    }

    override fun onDealClick(deal: Deal) {
        navigateTo(
            HomeFragmentDirections.actionHomeFragmentToDealDetailesFragment(dealId = deal.id!!)
        )
    }

    override fun onViewAllCategoryClick() {
        showAllCategoriesBottomSheet()
    }

    /**
     * Filtering stays on this screen: the chosen category goes to the view model instead of
     * triggering navigation.
     */
    override fun onCategoryFilterClick(category: Category) {
        viewModel.changeCategory(category)

    }


    private fun showNotificationSettingsDialog() {
        // Shown once per install, and only on Xiaomi devices with a non-blank token. The flag is
        // cleared before showing, so the dialog does not return even if it is dismissed without
        // pressing OK.
        if (DeviceUtil.isXiaomiDevice() && preferencesManager.isFirstTimeOpenHome && preferencesManager.token.isNotBlank()) {
            preferencesManager.isFirstTimeOpenHome = false
            notificationsSettingsDialog = NotificationsSettingsDialog(this)
            notificationsSettingsDialog.show(
                requireActivity().supportFragmentManager,
                "NotificationsSettingsDialog"
            )
        }
    }

    /**
     * Opens the system settings first and then dismisses the dialog that triggered the call.
     */
    override fun onOkClick() {
        navigateToNotificationSettings()
        notificationsSettingsDialog.dismiss()
    }

    /**
     * Targets the app notification settings through an action string, with FLAG_ACTIVITY_NEW_TASK
     * set. From Oreo on, the package goes in the standard extra; below Lollipop, no extras are
     * added at all.
     */
    private fun navigateToNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Older releases read the package and uid from plain extras
            intent.putExtra("app_package", requireActivity().packageName)
            intent.putExtra(
                "app_uid",
                requireActivity().applicationInfo.uid
            )
        }
        requireActivity().startActivity(intent)

    }


    private fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.SYSTEM_ALERT_WINDOW
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * A blank token is treated as logged out, so the tap goes to login instead of profile editing.
     */
    private fun onProfileImageClick() {
        binding.profileImage.setOnClickListener {
            if (preferencesManager.token.isBlank())
                MainActivity.navigateToLogin()
            else
                navigateTo(R.id.action_homeFragment_to_editProfileFragment)

        }
    }

    /**
     * Registers this fragment with the activity for new-notification callbacks.
     */
    private fun onNewNotification() {
        (requireActivity() as MainActivity).onNewNotification(this)
    }


    private fun navigateToChat() {
        if (args.chatId != -1)
            navigateTo(
                HomeFragmentDirections.actionHomeFragmentToChatMessagesFragment(chatId = args.chatId)
            )
    }

    private fun onSearchClick() {
        binding.search.setOnClickListener {
            navigateTo(R.id.action_homeFragment_to_newSearchAllDealsFragment)
        }
    }

    /**
     * When offline, the spinner is stopped, the activity shows its offline state, and the view
     * model is not called. When online, the connectivity flag is stored, categories are fetched,
     * and the filter is reset by passing null.
     */
    fun refreshScreen() {
        if (!isInternetAvailable()) {
            binding.swipeRefresh.isRefreshing = false
            MainActivity.showNoInternet()
            return
        }
        preferencesManager.isInternetConnected = isInternetAvailable()
        viewModel.getCategories()
        viewModel.changeCategory(null)
    }

    override fun onRefresh() = refreshScreen()

    /**
     * Only a true value navigates; false emissions are ignored.
     */
    fun navigateToLogin(isLogout: Boolean) {
        if (isLogout)
            navigateTo(R.id.action_homeFragment_to_loginHomeFragment)
    }


    /**
     * The result callback is empty, so whether the permissions are granted or refused does not
     * change this screen.
     */
    private fun requestPermissions() {
        permissionManager = PermissionManager.from(this)
        permissionManager
            .request(Permission.AllPermission)
            .checkPermission { }
    }


    /**
     * Back hides the keyboard and finishes the whole activity instead of popping the fragment.
     */
    private fun onBackClick() {
        onBackClick({
            binding.root.hideKeyboard()
            mainActivity.finish()
        })
    }


    companion object {
        /**
         * Stays null until the first sections emission runs initAdapter, after which it holds a
         * mutable copy of the categories.
         */
        var categoryList: MutableList<Category>? = null
        /**
         * Assigned in onViewCreated; reading it before any home view has been created throws.
         */
        lateinit var fragment: HomeFragment
    }
}

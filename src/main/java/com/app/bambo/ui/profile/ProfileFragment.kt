/*
 * Shows a user's profile screen with two tabs, profile details and deals, both driven by the view
 * model's selectedTab. A tab click changes selectedTab in the view model. The observer then calls
 * changeUi, which swaps the visible layout and calls loadProfile or loadUser. The observed profile
 * and deals values feed initUi and initDealsAdapter. Swipe refresh and the try-again label both go
 * through refreshScreen. One shared no-internet layout hides whichever content belongs to the
 * current tab, and the deals adapter's load-state listener turns it on for a ConnectException.
 */
package com.app.bambo.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.api.model.Profile
import com.app.bambo.api.model.ProfileActivity
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentProfileBinding
import com.app.bambo.enum_.ProfileSelectedTab
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.changeToChatSelectedTab
import com.app.bambo.extentions.changeToChatUnSelectedTab
import com.app.bambo.extentions.hideBottomBar
import com.app.bambo.extentions.loadImage
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.navigateUp
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toInvisible
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.home.DealsAdapter
import com.app.bambo.ui.notifications.NotificationsLoadStateAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Listens for activity-row clicks, deal-card clicks and swipe refresh, so clicks from both
 * adapters and the refresh gesture all arrive in this one class.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(),
    ProfileActivitiesAdapter.Listener,
    DealsAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener {


    /**
     * Created with viewModels() and also returned from getBaseViewModel, so the base class works
     * on this same instance.
     */
    private val viewModel: ProfileViewModel by viewModels()
    /**
     * args.user.id must be non-null, because isMyProfile unwraps it with !! on every call.
     */
    private val args: ProfileFragmentArgs by navArgs()
    lateinit var binding: FragmentProfileBinding
    /**
     * Reassigned on every deals emission, so it always points at the adapter bound most recently;
     * it stays unassigned until the first emission.
     */
    lateinit var dealsAdapter: DealsAdapter
    private lateinit var activitiesAdapter: ProfileActivitiesAdapter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    /**
     * Reads dealsAdapter, so calling this before initDealsAdapter has assigned it throws an
     * uninitialized-property error.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder? =
        Skeleton.bind(binding.myDealsList)
            .adapter(dealsAdapter)
            .load(R.layout.skeleton_row_small_deal_item_with_text)
            .shimmer(false)

    /**
     * Reloads only while the no-internet layout is visible; otherwise it does nothing.
     */
    override fun refresh() {
        if (binding.noInternetLayout.root.isVisible) refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener(this)

        changeStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.primary_color)
        )
        hideBottomBar()


        // The !! means a null emission from any of these three sources crashes the fragment.
        observe(viewModel.profile) { initUi(it!!) }
        observe(viewModel.deals) { initDealsAdapter(it!!) }
        // Each tab click sets the value in the view model, and that value returns here; this round
        // trip is the only path that switches layouts and starts loading.
        observe(viewModel.selectedTab) { changeUi(it!!) }

        onEditProfileClick()
        onMyDealsClick()
        onProfileClick()
        onTryAgainClick(
            binding.noInternetLayout.label
        ) { refreshScreen() }
        onBackClick({ navigateUp() }, binding.back)

    }

    /**
     * Any value other than the two known tab values leaves the screen unchanged and loads nothing.
     */
    fun changeUi(selectedTab: Int) {

        when (selectedTab) {

            ProfileSelectedTab.PROFILE.value -> {
                showProfileLayout()
                viewModel.loadProfile()
            }

            ProfileSelectedTab.MY_DEALS.value -> {
                showMyDealsLayout()
                viewModel.loadUser()
            }
        }
    }



    /**
     * Throws if args.user.id is null; a guest's empty stored id owns no profile.
     */
    private fun isMyProfile() = (preferencesManager.userId.toIntOrNull() == args.user.id!!)

    override fun onRefresh() {
        refreshScreen()
    }

    fun refreshScreen() {

        // Throws if selectedTab has no value yet. On the deals tab, nothing happens until an
        // adapter exists to refresh.
        val selectedTab = viewModel.selectedTab.value!!

        if (selectedTab == ProfileSelectedTab.PROFILE.value) viewModel.loadProfile()
        else if (this::dealsAdapter.isInitialized) dealsAdapter.refresh()
    }

    private fun onMyDealsClick() {
        binding.myDeals.setOnClickListener {

            viewModel.changeSelectedTab(ProfileSelectedTab.MY_DEALS.value)

        }
    }

    /**
     * Does not show the deals list itself; initDealsAdapter makes it visible when data arrives.
     */
    private fun showMyDealsLayout() {
        binding.profileLayout.root.toGone()
        binding.myDeals.changeToChatSelectedTab()
        binding.profile.changeToChatUnSelectedTab()
    }

    private fun onProfileClick() {
        binding.profile.setOnClickListener {

            viewModel.changeSelectedTab(ProfileSelectedTab.PROFILE.value)
        }
    }

    /**
     * The profile layout is not shown here; initUi shows it through showNoInternetLayout(false).
     */
    private fun showProfileLayout() {
        binding.myDealsList.toGone()
        binding.noDealsYetLayout.root.toGone()
        binding.profile.changeToChatSelectedTab()
        binding.myDeals.changeToChatUnSelectedTab()

    }

    /**
     * Each call builds a fresh adapter, footer and layout manager, replacing the previous ones on
     * the list.
     */
    fun initDealsAdapter(deals: PagingData<Deal>) {

        showNoInternetLayout(false)
        binding.swipeRefresh.isRefreshing = false
        binding.myDealsList.isVisible = true

        dealsAdapter = DealsAdapter(this, requireActivity())

        val footerAdapter = NotificationsLoadStateAdapter()

        // Deals fill two columns.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // The loading footer spans the full row
            override fun getSpanSize(position: Int): Int {
                // With 6 deals and a visible footer, position 6 is the footer and gets span 2, a
                // full row. Positions 0 to 5 get span 1, two per row.
                return if (position == dealsAdapter.itemCount && footerAdapter.itemCount > 0) {
                    2;
                } else {
                    1;
                }
            }
        }

        // Bound to the view lifecycle, so the paging collection stops when the view is destroyed.
        dealsAdapter.submitData(viewLifecycleOwner.lifecycle, deals)


        binding.myDealsList.layoutManager = gridLayoutManager
        binding.myDealsList.adapter = dealsAdapter.withLoadStateFooter(
            footer = footerAdapter
        )

        lifecycleScope.launch {

            // Attached to the new adapter only. The branches check source.refresh, the state of
            // the data source's refresh load.
            dealsAdapter.addLoadStateListener { loadState ->

                if (loadState.source.refresh is LoadState.Loading) {

                    viewModel.showRecyclerSkeleton(true)
                    binding.noDealsYetLayout.root.toGone()

                } else if (loadState.source.refresh is LoadState.NotLoading) {

                    viewModel.showRecyclerSkeleton(false)

                    // The empty state appears only when paging has ended with zero items. For
                    // example, a first page with 0 deals and end reached shows it; 0 items with
                    // more pages pending keeps it hidden.
                    if (loadState.append.endOfPaginationReached) {

                        if (dealsAdapter.itemCount != 0) {
                            binding.noDealsYetLayout.root.toGone()
                        } else {
                            binding.noDealsYetLayout.root.toVisible()
                        }
                    } else {
                        binding.noDealsYetLayout.root.toGone()
                    }

                } else if (loadState.source.refresh is LoadState.Error) {

                    viewModel.showRecyclerSkeleton(false)
                    binding.noDealsYetLayout.root.toGone()

                    val exception = (loadState.refresh as LoadState.Error).error

                    // Other error types only hide the skeleton and the empty state, with no
                    // message shown.
                    if (exception is ConnectException) showNoInternetLayout(true)
                }
            }
        }
    }

    /**
     * A null tab is treated as the profile tab, so the profile layout is the one that gets
     * swapped.
     */
    fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.isVisible = show

        val selectedTab = viewModel.selectedTab.value

        if (selectedTab == null || selectedTab != ProfileSelectedTab.MY_DEALS.value) {
            binding.profileLayout.root.isVisible = !show
        } else {
            binding.myDealsList.isVisible = !show
        }


        if (show) {
            binding.swipeRefresh.isRefreshing = false
            binding.progressBar.toGone()
            showSnackBarMessage(R.string.no_internet_connection, 8)
            // Runs only when show is true, so this always hides the no-deals layout, never shows
            // it.
            binding.noDealsYetLayout.root.isVisible = !show
        }
    }

    /**
     * Throws if the deal has no id.
     */
    override fun onDealClick(deal: Deal) {
        navigateTo(
            ProfileFragmentDirections.actionProfileFragmentToDealDetailesFragment(deal.id!!)
        )
    }

    private fun onEditProfileClick() {
        binding.editProfile.setOnClickListener {

            // Checks the stored connectivity flag before navigating, so editing is blocked offline
            // with only a snackbar.
            if (!preferencesManager.isInternetConnected) {
                showSnackBarMessage(R.string.no_internet_connection, 8)
                return@setOnClickListener
            }

            navigateTo(R.id.action_profileFragment_to_editProfileFragment)
        }
    }

    fun initUi(profile: Profile) {

        showNoInternetLayout(false)
        binding.swipeRefresh.isRefreshing = false

        // isMyProfile is evaluated three times here and once more for the adapter; each call
        // compares the stored user id, parsed as an Int, with args.user.id.
        binding.pageTitle.text =
            if (isMyProfile()) profile.user?.name
            else getString(R.string.his_profile, profile.user?.name)

        binding.myDeals.text =
            if (isMyProfile()) getString(R.string.my_deals)
            else getString(R.string.his_deals)

        // Only the owner of the profile sees the edit button.
        binding.editProfile.isVisible = isMyProfile()

        binding.userName.text = profile.user?.name
        binding.userLocation.text = profile.user?.country.toString()

        val profileImage = profile.user?.profilePhotoUrl
        binding.profileImage.loadImage(profileImage)

        val infoLayout = binding.profileLayout

        infoLayout.dealUpPercentage.text =
            getString(R.string.percentage, profile.bambo.toString())
        infoLayout.rateStars.text =
            getString(R.string.rate, profile.rate.toString())
        infoLayout.rateNumbers.text =
            getString(R.string.user_rating_number, profile.timesRated.toString())
        infoLayout.replyRatePercentage.text =
            getString(R.string.minetes, profile.reply.toString())
        infoLayout.trustRatePercentage.text =
            getString(R.string.percentage, profile.trust.toString())


        //init activities last items

        val lastViewDealsItem = ProfileActivity(
            count = profile.lastViewDeals?.count,
            deals = profile.lastViewDeals?.deals
        )


        // A local copy (empty when lastActivities is null), so the add calls below never touch the
        // profile's own list.
        val lastActivities = profile.lastActivities?.toMutableList() ?: mutableListOf()

        // A null count also passes this check, since null != 0. If the list is empty, the
        // viewed-deals row becomes its only entry. If the first entry already has a non-null
        // count, nothing is inserted; only a first entry with a null count gets the row placed
        // ahead of it.
        if (lastViewDealsItem.count != 0) {

            if (lastActivities.isEmpty()) {

                lastActivities.add(0, lastViewDealsItem)

            } else if (lastActivities[0].count == null) {

                lastActivities.add(0, lastViewDealsItem)
            }
        }

        // The isMyProfile flag lets the adapter render rows differently for the owner and for
        // other viewers.
        activitiesAdapter = ProfileActivitiesAdapter(
            requireContext(),
            this,
            lastActivities,
            isMyProfile()
        )

        infoLayout.activitiesList.adapter = activitiesAdapter

        if (lastActivities.isEmpty()) {

            // Invisible rather than gone, so the list keeps its space while the empty-state layout
            // shows.
            infoLayout.activitiesList.toInvisible()
            infoLayout.noActivitiesYetLayout.root.toVisible()

        } else {

            infoLayout.activitiesList.toVisible()
            infoLayout.noActivitiesYetLayout.root.toGone()
        }
    }

    override fun onActivityDealClick(dealId: Int) {

        // Same offline guard as editing, so tapping a deal row offline shows a snackbar instead of
        // opening the deal.
        if (!preferencesManager.isInternetConnected) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            return
        }

        navigateTo(ProfileFragmentDirections.actionProfileFragmentToDealDetailesFragment(dealId))
    }

    override fun onActivityChatClick(chatId: Int) {

        // Chat rows get the same connectivity check before navigating to the messages screen.
        if (!preferencesManager.isInternetConnected) {
            showSnackBarMessage(R.string.no_internet_connection, 8)
            return
        }

        navigateTo(ProfileFragmentDirections.actionProfileFragmentToChatMessagesFragment(chatId = chatId))
    }

}

/*
 * Shows the user's deals as a paged list split into buying and selling tabs, with
 * swipe-to-refresh, skeleton placeholder rows, and separate views for no account, no deals and no
 * connection. Each emission of the view model's deals stream goes to initAdapter, which builds a
 * fresh adapter and uses its load states to switch between the list, the empty views and the
 * offline view. The view model's selected tab sets the tab highlight and decides which screen a
 * tapped deal opens. A companion reference to the latest instance lets screenRefresh reach the
 * live screen, and onDestroyView clears it again.
 */
package com.app.bambo.ui.my_deals

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.bambo.R
import com.app.bambo.api.model.Deal
import com.app.bambo.base.BaseFragment
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentMyDealsBinding
import com.app.bambo.enum_.DealSelectedTab
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.isInternetAvailable
import com.app.bambo.extentions.setSelectedTab
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.showBottomBar
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.app.bambo.ui.notifications.NotificationsLoadStateAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyDealsFragment : Hilt_MyDealsFragment() , MyDealsAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel by viewModels<MyDealsViewModel>()
    lateinit var binding: FragmentMyDealsBinding
    lateinit var adapter: MyDealsAdapter
    private lateinit var mainActivity: MainActivity
    @Inject
    lateinit var preferencesManager: PreferencesManager

    companion object{
        // Last created instance, so other screens can ask it to refresh
        private var fragment: MyDealsFragment? = null
        /**
         * Forwards to refresh(), so it reloads only while the no-internet view is showing; with no
         * live instance the call does nothing.
         */
        fun screenRefresh(){
            fragment?.refresh()
        }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getProgressBar(): ProgressBar = binding.progressBar

    /**
     * Placeholder rows for the deal list; before the first deals emission the adapter property is
     * unset, so null is passed instead.
     */
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder {
        return Skeleton.bind(binding.dealList)
            .adapter(if (::adapter.isInitialized) adapter else null)
            .load(R.layout.skeleton_row_deal_item)
            .shimmer(false)
    }

    /**
     * Gated on the no-internet view, so screenRefresh and the try-again label do nothing while the
     * list or an empty view is on screen.
     */
    override fun refresh() {
        if (binding.noInternetLayout.root.visibility == View.VISIBLE) refreshScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener(this)

        changeStatusBarColor(Color.WHITE)
        showBottomBar()

        // Overwritten on every view creation, so screenRefresh() reaches only the most recently
        // created instance. While no view exists the call does nothing.
        fragment = this

        mainActivity = requireActivity() as MainActivity
        mainActivity.showBottomNavigation(true)

        // Every emission replaces the adapter outright instead of feeding new data to the old one.
        observe(viewModel.deals) {
            initAdapter(it)
        }

        observe(viewModel.selectedTab) {
            initUi(it)
        }

        // Shows the no-account view when the view model signals it, hiding the no-deals view so
        // both are never visible together.
        observe(viewModel.showNoAccount, ::showNoAccount)

        onBuyingTabClick()
        onSellingTabClick()
        onLoginClick()
        onTryAgainClick(binding.noInternetLayout.label) { refresh() }
        // Back closes the whole activity, not just this screen.
        onBackClick({ mainActivity.finish() })
    }

    private fun onLoginClick() {
        binding.noAccountLayout.login.setOnClickListener { MainActivity.navigateToLogin() }
    }

    private fun showNoAccount() {
        binding.noAccountLayout.root.toVisible()
        binding.noDealsYetLayout.root.toGone()
    }

    /**
     * Toggles the offline view and the list in opposite directions; showing it also posts a
     * snackbar and hides the no-deals view.
     */
    private fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.dealList.visibility = if (!show) View.VISIBLE else View.GONE

        if (show) {
            showSnackBarMessage(R.string.no_internet_connection)
            binding.noDealsYetLayout.root.toGone()
        }
    }

    /**
     * A tab value matching neither enum entry leaves both tabs unselected.
     */
    private fun initUi(selectedTab: Int) {
        binding.selling.setSelectedTab(selectedTab == DealSelectedTab.SELLING.value)
        binding.buying.setSelectedTab(selectedTab == DealSelectedTab.BUYING.value)
    }

    private fun onBuyingTabClick() {
        binding.buying.setOnClickListener {
            viewModel.changeSelectedTab(DealSelectedTab.BUYING.value)
        }
    }

    private fun onSellingTabClick() {
        binding.selling.setOnClickListener {
            viewModel.changeSelectedTab(DealSelectedTab.SELLING.value)
        }
    }

    override fun onRefresh() {
        refreshScreen()
    }

    /**
     * Checks run in order: with a blank token only the spinner stops; with no connection the
     * offline view appears; otherwise the current adapter reloads from its first page.
     */
    private fun refreshScreen() {
        if(preferencesManager.token.isBlank()) binding.swipeRefresh.isRefreshing = false
        else if (!isInternetAvailable()) {
            showNoInternetLayout(true)
            binding.swipeRefresh.isRefreshing = false
        } else if (::adapter.isInitialized) adapter.refresh()
    }

    private fun initAdapter(deals: PagingData<Deal>) {
        // New data has arrived, so any swipe spinner is stopped here.
        binding.swipeRefresh.isRefreshing = false
        adapter = MyDealsAdapter(requireContext(), this)
        // Tied to the view lifecycle, so paging collection stops when the view is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, deals)
        binding.dealList.adapter = adapter.withLoadStateFooter(NotificationsLoadStateAdapter())

        lifecycleScope.launch {
            adapter.addLoadStateListener {
                // Reacts to the paging source's own refresh state; append progress is shown by the
                // footer adapter.
                when(it.source.refresh) {
                    is LoadState.Loading -> {
                        showNoInternetLayout(false)
                        viewModel.showRecyclerSkeleton(true)
                        binding.noDealsYetLayout.root.toGone()
                    }

                    is LoadState.NotLoading -> {
                        showNoInternetLayout(false)
                        viewModel.showRecyclerSkeleton(false)

                        // The empty state needs both the end of pagination and zero deals; the
                        // footer lives in the wrapping adapter and is not counted here. Example:
                        // end reached, itemCount 0, blank token → no-account view; same with a
                        // token → no-deals view. The early return keeps the list visibility
                        // unchanged.
                        if (it.append.endOfPaginationReached) {
                            if (adapter.itemCount < 1) {
                                if(preferencesManager.token.isBlank()) showNoAccount()
                                else binding.noDealsYetLayout.root.toVisible()
                                return@addLoadStateListener
                            }
                        }
                        binding.dealList.toVisible()
                        binding.noDealsYetLayout.root.toGone()
                    }

                    is LoadState.Error -> {
                        viewModel.showRecyclerSkeleton(false)
                        binding.noDealsYetLayout.root.toGone()
                        
                        // Only ConnectException and UnknownHostException switch to the offline
                        // view; other errors just clear the skeleton and the no-deals view.
                        val error = (it.refresh as LoadState.Error).error
                        if (error is ConnectException || error is UnknownHostException) showNoInternetLayout(true)
                    }
                }
            }
        }
    }

    override fun onDealClick(deal: Deal) {
        // On the selling tab a deal opens its list of chats, passing true; any other tab value
        // opens the chat messages for that deal's id directly.
        when (viewModel.selectedTab.value!!) {
            DealSelectedTab.SELLING.value -> {
                navigateTo(
                    MyDealsFragmentDirections
                        .actionMyDealsFragmentToDealChatsFragment(deal, true)
                )
            }

            else -> {
                navigateTo(
                    MyDealsFragmentDirections
                        .actionMyDealsFragmentToChatMessagesFragment(deal.id!!)
                )
            }
        }
    }

    /**
     * Null means no whole-screen skeleton; only the list skeleton from getRecyclerSkeletonBuilder
     * is used.
     */
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder? = null

    override fun onDestroyView() {
        // Clears the reference only if it still points here, so destroying an older instance's
        // view cannot unlink a newer one.
        if (fragment === this) fragment = null
        super.onDestroyView()
    }
}

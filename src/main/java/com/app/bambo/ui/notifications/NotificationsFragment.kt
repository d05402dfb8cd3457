/*
 * Shows the user's paged notifications and switches between the skeleton, empty, no-internet and
 * no-account layouts as the paging load state changes. Each emission of the view model's
 * notifications stream goes to initAdapter, which builds a fresh adapter and registers its
 * load-state listener. A tapped item is kept in the notification field, and an unread one is first
 * marked as read through the view model, whose isRead emission then leads to
 * navigateToNotification. Swipe-to-refresh, the try-again label and refresh() all go through
 * refreshScreen.
 */
package com.app.bambo.ui.notifications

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
import com.app.bambo.api.model.Notification
import com.app.bambo.base.BaseViewModel
import com.app.bambo.databinding.FragmentNotificationsBinding
import com.app.bambo.enum_.NotificationsType
import com.app.bambo.extentions.changeStatusBarColor
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.observe
import com.app.bambo.extentions.onBackClick
import com.app.bambo.extentions.onTryAgainClick
import com.app.bambo.extentions.showBottomBar
import com.app.bambo.extentions.toGone
import com.app.bambo.extentions.toVisible
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.main.MainActivity
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(),
    NotificationsAdapter.Listener,
    SwipeRefreshLayout.OnRefreshListener {
    override fun getBaseViewModel(): BaseViewModel
        = viewModel
    private val viewModel: NotificationViewModel by viewModels()

    @Inject
    lateinit var preferencesManager: PreferencesManager
    lateinit var adapter: NotificationsAdapter

    private lateinit var mainActivity: MainActivity
    /**
     * Last tapped item, set in onItemClicked; navigateToNotification reads it, so it must run only
     * after a click has set it.
     */
    private lateinit var notification: Notification
    override fun getSkeletonBuilder(): ViewSkeletonScreen.Builder?
        = null
    override fun getRecyclerSkeletonBuilder(): RecyclerViewSkeletonScreen.Builder?
        = null
    override fun getProgressBar(): ProgressBar
        = binding.progressBar

    /**
     * Reloads only while the no-internet layout is showing, so an outside refresh call leaves a
     * loaded list as it is.
     */
    override fun refresh() {
        if (binding.noInternetLayout.root.visibility == View.VISIBLE)
            refreshScreen()
    }

    lateinit var binding: FragmentNotificationsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColor(Color.WHITE)
        binding.swipeRefresh.setOnRefreshListener(this)
        fragment = this
        showBottomBar()
        // The isRead observer drives navigation after a successful mark-as-read, and showNoAccount
        // is triggered from initAdapter when there is no token.
        observe(viewModel.notifications, ::initAdapter)
        observe(viewModel.isRead, ::navigateToNotification)
        observe(viewModel.showNoAccount, ::showNoAccount)
        mainActivity = requireActivity() as MainActivity
        mainActivity.showBottomNavigation(true)
        onTryAgainClick(binding.noInternetLayout.label, ::refreshScreen)
        onLoginClick()

        // Back from this screen finishes the whole activity instead of popping the back stack.
        onBackClick({
            mainActivity.finish()
        })
    }

    private fun onLoginClick() {
        binding.noAccountLayout.login.setOnClickListener {
            MainActivity.navigateToLogin()
        }

    }

    fun showNoAccount() {
        binding.noAccountLayout.root.toVisible()
    }

    override fun onRefresh() {
        refreshScreen()
    }

    fun showRecyclerSkeleton(show: Boolean) {
        binding.skeleton.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun refreshScreen() {
        // Needs initAdapter to have run; before the first emission or when no token is set,
        // adapter is uninitialized and only the refresh indicator is cleared.
        if (!this::adapter.isInitialized) {
            binding.swipeRefresh.isRefreshing = false
            return
        }
        adapter.refresh()
    }

    /**
     * Keeps the error layout and the list mutually exclusive; showing the error also hides the
     * empty-state layout so the two never overlap.
     */
    fun showNoInternetLayout(show: Boolean) {
        binding.noInternetLayout.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.notificationList.visibility = if (show) View.GONE else View.VISIBLE
        if (show) {
            showSnackBarMessage(R.string.no_internet_connection)
            binding.noNotificationsYetLayout.root.toGone()
        }
    }

    /**
     * A blank token stops here, so no adapter is created and refreshScreen later only clears the
     * spinner.
     */
    fun initAdapter(list: PagingData<Notification>) {
        if (preferencesManager.token.isBlank()) {
            viewModel.setShowNoAccount(true)
            return
        }
        showNoInternetLayout(false)
        binding.swipeRefresh.isRefreshing = false
        binding.notificationList.visibility = View.VISIBLE
        // A new adapter is built on every emission, and the listener registered below belongs to
        // this instance only.
        adapter = NotificationsAdapter(this)

        adapter.submitData(viewLifecycleOwner.lifecycle, list)
        binding.notificationList.adapter =
            adapter.withLoadStateFooter(NotificationsLoadStateAdapter())
        lifecycleScope.launch {
            adapter.addLoadStateListener { loadState ->
                when (loadState.source.refresh) {
                    is LoadState.Loading -> {
                        showRecyclerSkeleton(true)
                        binding.noNotificationsYetLayout.root.toGone()
                    }
                    is LoadState.NotLoading -> {
                        showRecyclerSkeleton(false)
                        // The empty layout appears only when paging has reached its end and no
                        // items were loaded; for example, a first page with zero items and no next
                        // page. A partially loaded list falls through and shows the list.
                        if (loadState.append.endOfPaginationReached) {
                            if (adapter.itemCount == 0) {
                                binding.noNotificationsYetLayout.root.toVisible()
                                return@addLoadStateListener
                            }
                        }
                        binding.notificationList.toVisible()
                        binding.noNotificationsYetLayout.root.toGone()
                    }

                    is LoadState.Error -> {
                        showRecyclerSkeleton(false)
                        binding.noNotificationsYetLayout.root.toGone()
                        // Only ConnectException and UnknownHostException switch to the no-internet
                        // layout; any other error just hides the skeleton and the empty layout.
                        val state = loadState.refresh as LoadState.Error
                        if (state.error is ConnectException || state.error is UnknownHostException)
                            showNoInternetLayout(true)
                    }
                }
            }

        }
    }

    companion object {
        private var fragment: NotificationsFragment? = null

    }

    private fun navigateToNotificationDetails(notification: Notification) {
        navigateTo(
            NotificationsFragmentDirections.actionNotificationsFragmentToNotificationDetailsFragment(
                notificationId = notification.id!!,
                photo = notification.photo ?: "",
                title = notification.title!!,
                body = notification.body!!,
                isRead = notification.readAt?.isNotBlank()!!,
                fromNotifications = true
            )
        )

    }

    private fun navigateToDealDetails(notification: Notification) {
        navigateTo(
            NotificationsFragmentDirections.actionNotificationsFragmentToDealDetailesFragment(
                dealId = notification.modelId!!
            )
        )

    }

    private fun navigateToChat(notification: Notification) {
        navigateTo(
            NotificationsFragmentDirections.actionNotificationsFragmentToChatMessagesFragment(
                chatId = notification.modelId!!
            )
        )

    }

    /**
     * A false value is ignored; otherwise emptyIsRead is called before the stored notification is
     * dispatched by type.
     */
    fun navigateToNotification(isRead: Boolean) {
        if (!isRead)
            return
        viewModel.emptyIsRead()

        // A type matching none of PROMOTIONAL, CHAT or DEAL leads to no navigation.
        if (notification.type == NotificationsType.PROMOTIONAL.value) {
            navigateToNotificationDetails(notification)
        } else if (notification.type == NotificationsType.CHAT.value)
            navigateToChat(notification)
        else if (notification.type == NotificationsType.DEAL.value)
            navigateToDealDetails(notification)


    }

    /**
     * Stores the item first so the later isRead callback navigates to the right notification. An
     * unread item waits for markNotificationAsRead, while a read item navigates at once.
     */
    override fun onItemClicked(notification: Notification) {
        this.notification = notification
        if (notification.readAt.isNullOrBlank())
            viewModel.markNotificationAsRead(notification.id!!)
        else {
            navigateToNotification(true)
        }

    }


}

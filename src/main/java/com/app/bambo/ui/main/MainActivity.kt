/*
 * Single-activity host that picks the start screen of the navigation graph, routes notification
 * and dynamic-link intents to screens, and restarts itself through the launcher when the language
 * changes. The companion keeps static references to the live activity and its NavController so
 * callers without an activity reference can open dialogs or reset navigation; these are lateinit,
 * so they work only after onCreate has assigned them, and each new instance overwrites them. Most
 * companion entry points wrap their work in runOnUiThread, so they may be called off the main
 * thread. Navigation through navigateTo also records destination ids in fragmentStack, which
 * navigateBack replays.
 */
package com.app.bambo.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.app.bambo.R
import com.app.bambo.base.BaseFragment
import com.app.bambo.databinding.ActivityMainBinding
import com.app.bambo.enum_.NotificationsType
import com.app.bambo.extentions.isInternetAvailable
import com.app.bambo.extentions.navigateTo
import com.app.bambo.extentions.changeToNormalTheme
import com.app.bambo.extentions.showStatusBar
import com.app.bambo.internet_connection.ConnectionLiveData
import com.app.bambo.managers.PreferencesManager
import com.app.bambo.ui.MyApplication
import com.app.bambo.ui.deal_details.DealDetailsFragment
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.home.HomeFragmentDirections
import com.app.bambo.ui.launcher.LauncherActivity
import com.app.bambo.utils.DialogUtils
import com.app.bambo.utils.RemoteConfigUtils
import com.app.bambo.utils.showSneakBar
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Hilt supplies preferencesManager through the generated base class; onCreate reads it only after
 * super.onCreate.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var preferencesManager: PreferencesManager
    lateinit var binding: ActivityMainBinding

    companion object {
        lateinit var navController: NavController
        lateinit var activity: MainActivity
        /**
         * Set while an unauthorized dialog is pending and cleared only in that dialog's callback,
         * so repeated calls before the user confirms open no second dialog.
         */
        var isSessionEnded = false
        /**
         * Set before posting and cleared inside the posted block, so it only drops calls that
         * arrive between posting and running.
         */
        private var isUserBlocked = false
        /**
         * Assigned by showDealDealDetailsSkeleton; calling hideDealDealDetailsSkeleton before any
         * show throws because this is lateinit.
         */
        private lateinit var skeleton: ViewSkeletonScreen

        private fun navigateToWelcome() {
            // popUpTo main_graph, inclusive, empties the whole back stack, so the target becomes
            // the only entry and Back cannot return to earlier screens.
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.main_graph,
                    true
                )
                .build()
            navController.navigate(R.id.welcomeFragment, null, navOptions = navOptions)
        }

        private fun navigateToUserBlocked() {
            // Reads currentShownFragment directly, so it throws if no fragment has been set yet;
            // the status bar and normal theme are restored before the blocked screen opens.
            activity.currentShownFragment.apply {
                showStatusBar()
                changeToNormalTheme()
            }
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.main_graph,
                    true
                )
                .build()
            navController.navigate(R.id.userBlockedFragment, null, navOptions = navOptions)
        }

        fun navigateToLogin() {
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.main_graph,
                    true
                )
                .build()
            navController.navigate(R.id.loginHomeFragment, null, navOptions = navOptions)
        }

        fun navigateToHome() {
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.main_graph,
                    true
                )
                .build()
            navController.navigate(R.id.homeFragment, null, navOptions = navOptions)
        }

        /**
         * Does nothing for a blank token or while a dialog is already pending; on confirmation it
         * wipes stored preferences, resets the theme and sends the user to login with the back
         * stack cleared.
         */
        fun showUnauthorizedDialog() {
            if (MyApplication.preferencesManager.token.isNotBlank()) {
                if (isSessionEnded.not()) {
                    isSessionEnded = true
                    activity.runOnUiThread {
                        DialogUtils.unauthorizedDialog(activity) {
                            isSessionEnded = false
                            MyApplication.preferencesManager.clearAll()
                            activity.setTheme(R.style.Theme_DealUp)
                            navigateToLogin()
                        }
                    }
                }
            }
        }

        /**
         * Opens no dialog; it only posts navigateToHome to the UI thread.
         */
        fun showUserActiveDialog() {
            activity.runOnUiThread {
                navigateToHome()
            }
        }

        fun showUserBlockedDialog() {
            if (isUserBlocked.not()) {
                isUserBlocked = true
                activity.runOnUiThread {
                    isUserBlocked = false
                    navigateToUserBlocked()
                }
            }
        }

        fun showServerErrorDialog() {
            activity.runOnUiThread {
                DialogUtils.serverErrorDialog(activity)
            }
        }

        fun showInvalidData() {
            activity.runOnUiThread {
                // The token is checked inside the posted block, so its value at run time decides
                // whether the dialog shows.
                if (MyApplication.preferencesManager.token.isNotBlank())
                    DialogUtils.invalidDataDialog(activity)
            }
        }

        fun showMessage(message: String) {
            activity.runOnUiThread {
                DialogUtils.showMessage(activity, message)
            }
        }

        fun showMessage(message: Int) {
            activity.runOnUiThread {
                DialogUtils.showMessage(activity, activity.getString(message))
            }
        }

        /**
         * Also refreshes the stored connectivity flag before the snackbar shows; margin defaults
         * to 78 and is passed as-is to showSneakBar.
         */
        fun showNoInternet(margin: Int = 78) {
            activity.runOnUiThread {
                MyApplication.preferencesManager.isInternetConnected =
                    activity.isInternetAvailable()
                showSneakBar(activity, activity.binding.root, R.string.no_internet_connection, margin)
            }
        }

        fun showDealDealDetailsSkeleton() {
            // Each call replaces the previous skeleton reference, so a later hide affects only the
            // most recently shown overlay.
            skeleton = Skeleton.bind(activity.binding.root)
                .load(R.layout.skeleton_fragment_deal_details)
                .shimmer(false)
                .show()
        }

        fun hideDealDealDetailsSkeleton() {
            skeleton.hide()
        }
    }

    lateinit var connectionLiveData: ConnectionLiveData
    /**
     * Used directly by the add-deal button and navigateTo routes, but the connection observer
     * checks isInitialized before touching it.
     */
    lateinit var currentShownFragment: BaseFragment
    /**
     * Kept between onNewIntent calls, so a later intent without extras is routed using the
     * previous notification's values.
     */
    var fcmData: MutableMap<String, String> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views created
        // afterwards.
        setTheme(R.style.Theme_DealUp)
        super.onCreate(savedInstanceState)
        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this
        // The !! throws at startup if the layout has no nav_host_fragment.
        navController =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.findNavController()!!
        binding.bottomNavigation.apply {
            setupWithNavController(navController)
        }
        onAddDealClick()

        // home is the bottom entry of the manual history; navigateBack finishes the activity when
        // it is the only id left.
        fragmentStack.add(R.id.homeFragment)

        preferencesManager.isInternetConnected = isInternetAvailable()
        // Needs navController, so it must run after the assignment above.
        setStartDestination()
        connectionLiveData = ConnectionLiveData(this)
        // A true value means connectivity is back; the visible fragment then reloads its data.
        connectionLiveData.observe(this) {
            if (it && this::currentShownFragment.isInitialized) {
                currentShownFragment.refresh()
            }
        }
    }

    /**
     * Runs on each resume. The link is resolved asynchronously from the current intent, and any
     * failure, such as an intent without link data or a non-numeric id, is only logged.
     */
    private fun handleDeepLink() {
        lifecycleScope.launch {
            try {
                val pendingDynamicLinkData = Firebase.dynamicLinks.getDynamicLink(intent).await()
                val deepLink = pendingDynamicLinkData.link.toString()
                Timber.d("dynamicLinks: $deepLink")
                if (deepLink.startsWith("https://www.bambo.com/deal/")) {
                    // If deal details is already on screen, the link is ignored.
                    if (currentShownFragment !is DealDetailsFragment) {
                        // Clearing intent drops the link from the activity so that a later resume
                        // does not read it again.
                        intent = null
                        // For a link ending in "deal/42", dealId becomes "42" and the screen
                        // receives the Int 42 under "dealId".
                        dealId = deepLink.substringAfterLast("deal/").trim()
                        Timber.d("link: $dealId")
                        navigateTo(R.id.dealDetailesFragment, bundleOf("dealId" to dealId.toInt()))
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Holds the id string of the last handled deal link.
     */
    private var dealId = ""
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without a login token, notification taps are not routed at all.
        if (preferencesManager.token.isEmpty()) return
        // Extras are copied only when present; otherwise fcmData keeps the values from the
        // previous notification and the routing below reuses them.
        intent?.extras?.let {
            fcmData["title_ar"] = intent?.getStringExtra("title_ar").orEmpty()
            fcmData["title_en"] = intent?.getStringExtra("title_en").orEmpty()
            fcmData["body_ar"] = intent?.getStringExtra("body_ar").orEmpty()
            fcmData["body_en"] = intent?.getStringExtra("body_en").orEmpty()
            fcmData["type"] = intent?.getStringExtra("type").orEmpty()
            fcmData["model_id"] = intent?.getStringExtra("model_id").orEmpty()
            fcmData["photo"] = intent?.getStringExtra("photo").orEmpty()
            fcmData["notification_id"] = intent?.getStringExtra("notification_id").orEmpty()
        }
        // The type picks the screen: CHAT opens chat messages with model_id as chatId, DEAL opens
        // deal details with model_id as dealId, PROMOTIONAL opens notification details; any other
        // type navigates nowhere. A non-numeric model_id throws in toInt.
        if (fcmData["type"] == NotificationsType.CHAT.value)
            navigateTo(R.id.chatMessagesFragment, bundleOf("chatId" to fcmData["model_id"]?.toInt()))
        else if (fcmData["type"] == NotificationsType.DEAL.value)
            navigateTo(
                R.id.dealDetailesFragment,
                bundleOf("dealId" to fcmData["model_id"]?.toInt())
            )
        else if (fcmData["type"] == NotificationsType.PROMOTIONAL.value)
            navigateTo(
                R.id.notificationDetailsFragment,
                bundleOf(
                    "fromNotifications" to true,
                    "notificationId" to fcmData["notification_id"]!!,
                    "photo" to fcmData["photo"]!!,
                    "title" to fcmData["title_${if (preferencesManager.currentLanguage != "en") "ar" else "en"}"]!!,
                    "body" to fcmData["body_${if (preferencesManager.currentLanguage != "en") "ar" else "en"}"]!!
                )
            )
    }

    /**
     * Reads the activity's current intent, not fcmData, and returns at once if it carries no type.
     * Any language other than "en" reads the _ar title and body.
     */
    fun onNewNotification(fragment: HomeFragment) {
        if (preferencesManager.token.isEmpty()) return
        intent?.let {
            if (it.getStringExtra("type") == null) return
            val title = it.getStringExtra("title_${if (preferencesManager.currentLanguage == "en") "en" else "ar"}")
            val body = it.getStringExtra("body_${if (preferencesManager.currentLanguage == "en") "en" else "ar"}")
            val type = it.getStringExtra("type")
            val modelId = it.getStringExtra("model_id")
            val photo = it.getStringExtra("photo")
            val notificationId = it.getStringExtra("notification_id")
            // Removing type means a second call with the same intent returns early, so a
            // notification is routed only once.
            it.removeExtra("type")
            if (type == NotificationsType.CHAT.value)
                fragment.navigateTo(
                    HomeFragmentDirections.actionHomeFragmentToChatMessagesFragment(
                        chatId = modelId?.toInt()!!
                    )
                )
            else if (type == NotificationsType.DEAL.value)
                fragment.navigateTo(
                    HomeFragmentDirections.actionHomeFragmentToDealDetailesFragment(
                        dealId = modelId?.toInt()!!
                    )
                )
            else if (type == NotificationsType.PROMOTIONAL.value) {
                fragment.navigateTo(
                    HomeFragmentDirections.actionHomeFragmentToNotificationDetailsFragment(
                        notificationId = notificationId!!,
                        photo = photo!!,
                        title = title!!,
                        body = body!!,
                        fromNotifications = true,
                    )
                )
            }
        }
    }

    /**
     * Inflates main_graph, chooses its start screen and installs it with any arguments bundle
     * carried by the intent.
     */
    private fun setStartDestination() {
        val navController = MainActivity.navController
        val graph = navController
            .navInflater.inflate(R.xml.main_graph)
        // -1 means the activity was not restarted by changeLanguage; any other value is a
        // destination id to reopen.
        var fromFragment = intent.getIntExtra("fromFragment", -1)
        // Stored preferences are wiped only on a normal start, never on a language restart.
        if (preferencesManager.isNew && fromFragment == -1) {
            preferencesManager.clearAll()
        }

        // A failed update check forces the update screen. Otherwise a restart reopens
        // fromFragment; a first launch opens welcome and clears the flag; a missing country opens
        // country selection; every other case opens home, with or without a token.
        val startDes =
            if (RemoteConfigUtils.isUpdated().not())
                R.id.forceUpdateFragment
            else {
                if (fromFragment == -1) {
                    if (preferencesManager.isFirstTime) {
                        preferencesManager.isFirstTime = false
                        R.id.welcomeFragment
                    } else if (preferencesManager.country == null) {
                        R.id.selectCountryFragment
                    } else if (preferencesManager.token.isNotBlank()) {
                        R.id.homeFragment
                    } else {
                        R.id.homeFragment
                    }
                } else
                    fromFragment
            }
        graph.setStartDestination(startDes)
        // For a restart from a screen with arguments, the "arguments" bundle saved by
        // changeLanguage becomes the start screen's arguments, so the screen reopens with the same
        // data.
        navController.setGraph(graph, intent.getBundleExtra("arguments"))
    }

    override fun onResume() {
        super.onResume()
        // Sends 1 on every resume and 0 on every stop.
        viewModel.updateUser(1)
        handleDeepLink()
    }

    override fun onStop() {
        super.onStop()

        viewModel.updateUser(0)
    }

    private fun onAddDealClick() {
        binding.addDeal.setOnClickListener {
            // The add-deal button delegates to whichever fragment is currently shown.
            currentShownFragment.navigateTo(R.id.action_to_newDealFragment)
        }
    }

    val viewModel: MainViewModel by viewModels()
    /**
     * Manual history of destination ids, kept apart from the NavController back stack, which
     * navigateBack clears on each step.
     */
    private var fragmentStack: Stack<Int> = Stack()
    /**
     * With history [home, deals, details], the call pops details and reopens deals as the only
     * back-stack entry. With only [home] left, the activity finishes instead. Destinations are
     * reopened without their original arguments.
     */
    fun navigateBack() {
        if (fragmentStack.size == 1) {
            finish()
            return
        }
        fragmentStack.pop()
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(
                R.id.main_graph,
                true
            )
            .build()
        navController.navigate(fragmentStack.lastElement(), null, navOptions = navOptions)
    }

    fun navigateTo(destinationId: Int, args: Bundle? = null) {
        // The id is pushed even when it equals the current destination, so duplicates can appear
        // in the history.
        fragmentStack.add(destinationId)

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.in_right)
            .setExitAnim(R.anim.out_left)
            .setPopEnterAnim(R.anim.in_left)
            .setPopExitAnim(R.anim.out_right)
            .build()
        // Leave the destination first when it is already the current one
        if (navController.currentDestination?.id == destinationId)
            // navigateUp is followed at once by navigate, so the destination is opened again with
            // the new arguments.
            navController.navigateUp()
        navController.navigate(destinationId, args, navOptions = navOptions)
    }

    fun navigateToWithOutAnimation(destinationId: Int, args: Bundle? = null) {
        // Unlike navigateTo, this call plays no animations and clears the back stack, leaving the
        // target as the only entry.
        fragmentStack.add(destinationId)

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.main_graph, true)
            .build()
        if (navController.currentDestination?.id == destinationId)
            navController.navigateUp()
        navController.navigate(destinationId, args, navOptions = navOptions)
    }

    fun showBottomNavigation(show: Boolean) {
        binding.bottomNavigation.visibility =
            if (show) View.VISIBLE else View.GONE
        // The add-deal button always follows the bottom bar's visibility.
        binding.addDeal.visibility = if (show.not()) View.GONE else View.VISIBLE
    }

    fun changeLanguage(to: String, fromFragment: Int? = R.id.welcomeFragment) {
        // Choosing the current language does nothing, so no restart happens.
        if (to == preferencesManager.currentLanguage) return
        preferencesManager.currentLanguage = to
        setLanguage(to)
        // The language is already saved before the restart; the launcher gets fromFragment and the
        // screen's arguments so the new MainActivity opens on that screen, whole, instead of running
        // the normal start logic.
        startActivity(Intent(this, LauncherActivity::class.java).putExtra("fromFragment", fromFragment as Serializable?)
            .putExtra("arguments", navController.currentBackStackEntry?.arguments))
        // Passing 0 and 0 turns off the transition animation, and finish removes this instance so
        // only the restarted one remains.
        overridePendingTransition(0, 0)
        finish()
    }
}

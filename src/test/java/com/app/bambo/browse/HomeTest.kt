/*
 * Checks the Home screen on a 2000dp-tall screen: its feed, its category chips and promotion
 * banners, and how it recovers through reloads and a lost connection. Deals and promotions are set
 * up on the server first. Home is then reached as a guest or, in the banner test, with a sign-in
 * partway through. Banners are tapped by index with Browse.tapItem, so the order in which each
 * test adds promotions fixes which index holds which banner.
 */
package com.app.bambo.browse

import android.content.Intent
import android.net.ConnectivityManager
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.browse.Browse.list
import com.app.bambo.browse.Browse.see
import com.app.bambo.browse.Browse.shown
import com.app.bambo.browse.Browse.tapItem
import com.app.bambo.browse.Browse.toast
import com.app.bambo.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home feed, its category chips and its promotion banners. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun homeShowsSlidersCategoriesAndDealsAndPullReloads() {
        val s = Browse.seller(app)
        Browse.deal(app, s, "Phone", 100)
        Browse.home(app)
        see(app, "Phone")
        assert(app.texts().containsAll(listOf("Latest deals", "All", "Electronics", "Phone", "100.0")))
        // With no promotions added, the banner list lays out one child.
        assertEquals(1, list(app, R.id.promotions_list).childCount)
        // This counts the adapter's items, not the laid-out children, so chips off screen count
        // too.
        assertEquals(7, list(app, R.id.category_list).adapter!!.itemCount)
        // Sofa is posted after Home has loaded, so it can only appear through the reload.
        Browse.deal(app, s, "Sofa", 300, 3)
        // What a pull on the list calls (Robolectric draws no frames, so the pull's end animation never fires).
        HomeFragment.fragment.onRefresh()
        app.settle()
        see(app, "Sofa")
    }

    @Test
    fun offlineHomeShowsNoInternetAndTryAgainReloads() {
        Browse.deal(app, Browse.seller(app), "Phone", 100)
        Browse.home(app)
        val real = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so the connection can be restored after the offline
        // check.
        val (cm, net) = shadowOf(real) to real.activeNetworkInfo
        cm.setActiveNetworkInfo(null)
        // Relaunching makes Home load while no network is active.
        app.launch()
        see(app, "No internet connection. Tap to try again")
        // Only the tap on the message is expected to reload, once the network is back.
        cm.setActiveNetworkInfo(net)
        app.tap("No internet connection. Tap to try again")
        see(app, "Phone")
    }

    @Test
    fun categoryChipFiltersHomeDeals() {
        val s = Browse.seller(app)
        Browse.deal(app, s, "Phone", 100)
        Browse.deal(app, s, "Sofa", 300, 3)
        Browse.home(app)
        see(app, "Phone")
        app.tap("Furniture")
        // Phone is on screen before the tap, so its disappearance shows the chip was applied.
        app.settle { "Phone" !in app.texts() }
        assert("Sofa" in app.texts())
        app.tap("All")
        see(app, "Phone")
    }

    @Test
    fun promotionBannersOpenDealNewDealLinkAndShop() {
        val s = Browse.seller(app)
        val id = Browse.deal(app, s, "Phone", 100)
        Browse.post(app, "deal/trial-perk", Browse.json("""{"deal_id":$id}"""), s)
        app.server.addPromotion("promotion", "Sale", "https://www.bambo.com/sale", null, null)
        // A shop banner pointing at the default seller's account.
        app.server.addPromotion("shop", "Shop", null, app.server.userId("+962790000001"), null)
        // Goes back and waits for Home's feed again.
        val back = { app.activity.onBackPressed(); app.settle(); see(app, "Phone") }
        Browse.home(app)
        see(app, "Phone")
        // Index 3 holds the shop banner; as a guest, the tap still leads to a screen showing the
        // seller's name.
        tapItem(app, R.id.promotions_list, 3)
        see(app, "Sam")
        back()
        app.tap(R.id.moreFragment)
        app.tap("Login")
        // Signs in from More, so the banners below are tapped as a signed-in user.
        Browse.logIn(app)
        see(app, "Phone")
        tapItem(app, R.id.promotions_list, 0)
        assertEquals(R.id.dealDetailesFragment, shown())
        see(app, "Phone, as new")
        back()
        tapItem(app, R.id.promotions_list, 1)
        assertEquals(R.id.newDealFragment, shown())
        app.activity.onBackPressed()
        // Leaving the new-deal form asks whether to discard it.
        app.tap("Discard")
        see(app, "Phone")
        tapItem(app, R.id.promotions_list, 2)
        // The link banner hands the URL to another app through ACTION_VIEW instead of navigating
        // inside the app.
        val open = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.bambo.com/sale", open.action to open.dataString)
        tapItem(app, R.id.promotions_list, 3)
        assertEquals(R.id.profileFragment, shown())
        see(app, "Sam")
    }

    @Test
    fun promotionBannersWithoutTargetShowToasts() {
        app.server.addPromotion("promotion", "Bad", "not a link", null, null)
        app.server.addPromotion("shop", "Shop", null, null, null)
        app.server.addPromotion("deal", "Deal", null, null, null)
        Browse.home(app)
        app.settle { list(app, R.id.promotions_list) != null }
        // Index 0 holds a banner other than these three, so the i-th promotion added sits at i+1;
        // each tap must only show a toast and keep Home on screen.
        listOf("Invalid link", "Shop not found", "Deal not found").forEachIndexed { i, t ->
            tapItem(app, R.id.promotions_list, i + 1)
            assertEquals(t, toast())
            assertEquals(R.id.homeFragment, shown())
        }
    }
}

/*
 * Checks the deal details screen on a 2000dp-tall screen: what it shows, which action buttons
 * appear in each deal state, its photo pager, its related deals, and the share link in both
 * directions. Deals are posted through Browse. The screen is reached either by a tap on Home or
 * through open, which navigates from HomeFragment's static fragment and so needs Home to have been
 * shown. buttons reads four views in a fixed order, so each deal's expectation can be a list of
 * four booleans.
 */
package com.app.bambo.browse

import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.bambo.AppRule
import com.app.bambo.R
import com.app.bambo.browse.Browse.see
import com.app.bambo.browse.Browse.shown
import com.app.bambo.extentions.navigateTo
import com.app.bambo.ui.home.HomeFragment
import com.app.bambo.ui.home.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A deal's details, its photos, its related deals, sharing it and opening a shared link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DealDetailsTest {
    @get:Rule
    val app = AppRule()

    /** Opens a deal as a push or a notification does, and waits for its description. */
    private fun open(id: Int, name: String) {
        // HomeFragment.fragment must point at a live Home, so callers reach Home first and return
        // to it between opens.
        HomeFragment.fragment.navigateTo(HomeFragmentDirections.actionHomeFragmentToDealDetailesFragment(id))
        see(app, "$name, as new")
    }

    /** Which of send offer, chat, chat (alone) and more the screen shows. */
    private fun buttons() = listOf(R.id.send_offer, R.id.chat, R.id.chat_2, R.id.more).map { app.activity.findViewById<View>(it).isShown }

    @Test
    fun detailsShowDealSellerPriceAndRelated() {
        val s = Browse.deals(app)
        Browse.deal(app, s, "Camera", 250, photos = 2)
        Browse.home(app)
        see(app, "Camera")
        app.tap("Camera")
        // Laptop and Phone share Camera's category and show as related; waiting for Laptop means
        // that list has loaded.
        see(app, "Laptop")
        assertEquals(R.id.dealDetailesFragment, shown())
        assert(app.texts().containsAll(listOf("Camera", "Electronics", "Like new", "Camera, as new", "Sam", "250.0", "Phone")))
        // Sofa is in another category, and this short list shows no See all link.
        assert("Sofa" !in app.texts() && "See all" !in app.texts())
        // The pager has one page per posted photo.
        assertEquals(2, (app.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)).adapter!!.itemCount)
    }

    @Test
    fun buttonsFollowSoldOwnerOfferAndFirmPrice() {
        // On a fresh server the deals get ids 1 to 5 in posting order, and the name lookup below
        // relies on that: id 3 is Sofa.
        val s = Browse.seller(app)
        val firm = Browse.deal(app, s, "Phone", 100, firm = 1)
        val loose = Browse.deal(app, s, "Laptop", 900)
        val offered = Browse.deal(app, s, "Sofa", 300, firm = 1)
        val sold = Browse.deal(app, s, "Desk", 50)
        val b = Browse.signIn(app)
        val own = Browse.deal(app, b, "Camera", 250)
        // The buyer's offer on Sofa changes what Sofa's screen offers.
        Browse.post(app, "buyer/deal/offer", Browse.json("""{"deal_id":$offered,"price":250}"""), b)
        val chat = Browse.post(app, "chat/deal", Browse.json("""{"deal_id":$sold}"""), b)!!["chat_id"]
        // Selling needs a chat with the buyer, so one is opened first and its id passed to the
        // sold call.
        Browse.post(app, "make-deal/$sold/sold", Browse.json("""{"chat_id":$chat}"""), s)
        val t = true
        val f = false
        // Per deal, in buttons() order: a firm price shows send offer and chat; a negotiable or
        // already offered deal shows the lone chat; a sold deal shows none; the buyer's own deal
        // shows only more.
        mapOf(firm to listOf(t, t, f, f), loose to listOf(f, f, t, f), offered to listOf(f, f, t, f),
            sold to listOf(f, f, f, f), own to listOf(f, f, f, t)).forEach { (id, shows) ->
            open(id, listOf("Phone", "Laptop", "Sofa", "Desk", "Camera")[id - 1])
            // The message names the failing deal.
            assertEquals("deal $id", shows, buttons())
            // Going back to Home lets the next open navigate from a live HomeFragment.
            app.activity.onBackPressed()
            app.settle()
        }
    }

    @Test
    fun missingDealClosesTheScreen() {
        Browse.home(app)
        // No deal 99 exists: the screen opens first, then closes back to Home.
        HomeFragment.fragment.navigateTo(HomeFragmentDirections.actionHomeFragmentToDealDetailesFragment(99))
        assertEquals(R.id.dealDetailesFragment, shown())
        app.settle { shown() == R.id.homeFragment }
    }

    @Test
    fun photosOpenFullScreen() {
        Browse.deal(app, Browse.seller(app), "Camera", 250, photos = 3)
        Browse.home(app)
        see(app, "Camera")
        app.tap("Camera")
        see(app, "Camera, as new")
        // ViewPager2's first child is its inner RecyclerView, whose first child is the current
        // photo page; clicking that page opens the full-screen viewer.
        app.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).let {
            (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).getChildAt(0).performClick()
        }
        app.settle()
        assertEquals(R.id.dealImagesFragment, shown())
        // The viewer pages through all three photos.
        assertEquals(3, app.activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).adapter!!.itemCount)
    }

    @Test
    fun seeAllListsRelatedDealsWithSearchAndFilter() {
        val s = Browse.seller(app)
        // Phone is the deal whose related list is opened; Items 1 to 7 that follow are priced 100
        // to 700.
        val id = Browse.deal(app, s, "Phone", 100)
        (1..7).forEach { Browse.deal(app, s, "Item $it", it * 100) }
        // Sofa is posted in another category, and Phone is the open deal, so neither should be
        // listed as related.
        Browse.deal(app, s, "Sofa", 300, 3)
        Browse.home(app)
        open(id, "Phone")
        see(app, "See all")
        app.tap("See all")
        assertEquals(R.id.relatedDealsFragment, shown())
        see(app, "Item 1")
        assert("Phone" !in app.texts() && "Sofa" !in app.texts())
        app.tap(R.id.to_grid)
        Browse.search(app, "item 7")
        app.settle { "Item 1" !in app.texts() }
        see(app, "Item 7")
        // A blank search restores the list before filtering.
        Browse.search(app, " ")
        Browse.filter(app)
        app.type(R.id.from_price, "150")
        app.type(R.id.to_price, "350")
        app.tap("Show result")
        // A range of 150 to 350 keeps Item 2 (200) and Item 3 (300) and drops Item 1 (100) and
        // Item 4 (400).
        app.settle { "Item 1" !in app.texts() && "Item 4" !in app.texts() }
        assert(app.texts().containsAll(listOf("Item 2", "Item 3")))
    }

    @Test
    fun shareSendsTheDealLink() {
        val id = Browse.deal(app, Browse.seller(app), "Phone", 100)
        Browse.home(app)
        open(id, "Phone")
        app.tap(R.id.share)
        val chooser = shadowOf(app.activity).nextStartedActivity
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to send.action)
        assertEquals("https://www.bambo.com/deal/$id", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharedLinkOpensTheDeal() {
        val id = Browse.deal(app, Browse.seller(app), "Phone", 100)
        Browse.home(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bambo.com/deal/$id"))
        // Resolves the link the way the system would, so the test follows the manifest's intent
        // filter instead of naming an activity.
        val target = app.activity.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // forName yields Class<*>, so the cast to an Activity class is unchecked; the link becomes
        // the launch intent.
        @Suppress("UNCHECKED_CAST")
        app.activity = Robolectric.buildActivity(Class.forName(target) as Class<android.app.Activity>, link).setup().get()
        see(app, "Phone, as new")
        assertEquals(R.id.dealDetailesFragment, shown())
    }
}

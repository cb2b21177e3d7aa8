/*
 * Checks the gatherings tab's two pages from the app's start. The my page closes its tip and loads
 * its 25 gatherings page by page as the list is scrolled to its end. The explore page shows
 * another user's public gathering but not their private one. The pager's page views are found by
 * the tags FragmentPagerAdapter gives them.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gatherings tab from the app's start, mine and explore, page by page. */
@RunWith(RobolectricTestRunner::class)
class GatheringsTabTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    /** The view of the tab's page, as the pager made it. */
    private fun page(screen: GatheringFragment, position: Int): View {
        // Waits until the pager has created the page at this position.
        app.until { screen.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")?.view != null }
        return screen.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")!!.view!!
    }

    @Test
    fun myAndExplorePagesLoadPageByPage() {
        val me = app.signUp()
        val other = Regex("\"user_id\":\"([^\"]+)\"").find(app.call("POST", "signup", null,
            "{\"phone_number\":\"+4915100000008\",\"full_name\":\"Ben Kurz\"}"))!!.groupValues[1]
        (1..25).forEach { app.gathering(me, "Mine $it", it * 24L) }
        app.gathering(other, "Street party", 2, "PUBLIC")
        // Private by default, so it must stay off explore.
        app.gathering(other, "Secret dinner", 2)
        app.locate()

        app.start()
        app.click(R.id.gatheringsNavItem)
        val screen = app.screen<GatheringFragment>()
        // The my page shows the first page; scrolled to its end, it loads the next one.
        val mine = page(screen, 0)
        // The page's tip closes with its "Got it".
        app.until { app.viewWithText("Got it", mine) != null }
        app.viewWithText("Got it", mine)!!.performClick()
        // The tip must be gone before the list is scrolled.
        app.until { app.viewWithText("Got it", mine) == null }
        val list = mine.findViewById<RecyclerView>(R.id.recyclerSwipeRefresh)
        app.until { list.scrollToPosition(4); app.viewWithText("Mine 1", mine) != null }
        // Scrolls to the current last item on every poll; as each next page arrives the item count
        // grows and the scroll goes further, until the last gathering shows.
        app.until { list.scrollToPosition(list.adapter!!.itemCount - 1); app.viewWithText("Mine 25", mine) != null }

        // Tab 1 is the explore page.
        screen.view!!.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val explore = page(screen, 1)
        app.until { app.viewWithText("Street party", explore) != null }
        // The private gathering of another user never shows on explore.
        assertEquals(null, app.viewWithText("Secret dinner", explore))
    }
}

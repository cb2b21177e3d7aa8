package com.here.mobility.catbus.usecases.gatherings

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.stubs.server.RestState
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.OffsetDateTime

/** J17: the gatherings tab from the app's start, mine and explore, page by page. */
@RunWith(RobolectricTestRunner::class)
class GatheringsTabTest {
    @get:Rule val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }

    private fun gathering(organizer: String, title: String, hours: Long, visibility: String = "PRIVATE") =
        RestState.Gathering(app.server.newId("g"), organizer).apply {
            this.title = title
            start = OffsetDateTime.now().plusHours(hours)
            poi = mapOf("id" to "p2", "name" to "Alexanderplatz", "location" to mapOf("lat" to 52.521918, "lng" to 13.413215),
                "formatted_address" to "Alexanderplatz 1, 10178 Berlin")
            this.visibility = visibility
            invitees[organizer] = "GOING"
            app.server.gatherings[id] = this
        }

    /** The view of the tab's page, as the pager made it. */
    private fun page(screen: GatheringFragment, position: Int): View {
        app.until { screen.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")?.view != null }
        return screen.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$position")!!.view!!
    }

    @Test
    fun myAndExplorePagesLoadPageByPage() {
        val me = app.signUp()
        val other = Regex("\"user_id\":\"([^\"]+)\"").find(app.call("POST", "signup", null,
            "{\"phone_number\":\"+4915100000008\",\"full_name\":\"Ben Kurz\"}"))!!.groupValues[1]
        (1..25).forEach { gathering(me, "Mine $it", it * 24L) }
        gathering(other, "Street party", 2, "PUBLIC")
        gathering(other, "Secret dinner", 2)
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { provider ->
            locations.setLastKnownLocation(provider, Location(provider).apply { latitude = 52.52; longitude = 13.41; time = System.currentTimeMillis() })
        }

        app.start()
        app.click(R.id.gatheringsNavItem)
        val screen = app.screen<GatheringFragment>()
        // The my page shows the first page; scrolled to its end, it loads the next one.
        val mine = page(screen, 0)
        val list = mine.findViewById<RecyclerView>(R.id.recyclerSwipeRefresh)
        app.until { list.scrollToPosition(4); app.viewWithText("Mine 1", mine) != null }
        app.until { list.scrollToPosition(list.adapter!!.itemCount - 1); app.viewWithText("Mine 25", mine) != null }

        screen.view!!.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        val explore = page(screen, 1)
        app.until { app.viewWithText("Street party", explore) != null }
        assertEquals(null, app.viewWithText("Secret dinner", explore))
    }
}

/*
 * Seeds gatherings for tests and opens them on screen. gathering writes straight into the stub
 * server's state for any organizer; myGathering goes through the app's repository as the signed-in
 * user; openFromTab navigates the gatherings tab and returns the details screen.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.stubs.server.RestState
import org.threeten.bp.temporal.ChronoUnit
import java.time.OffsetDateTime

/** A gathering someone made earlier, at Alexanderplatz, starting in so many hours. */
fun AppDriver.gathering(organizer: String, title: String, hours: Long, visibility: String = "PRIVATE") =
    RestState.Gathering(server.newId("g"), organizer).apply {
        this.title = title
        start = OffsetDateTime.now().plusHours(hours)
        end = start.plusHours(1)
        // The place is stored as a raw map.
        poi = mapOf("id" to "p2", "name" to "Alexanderplatz", "location" to mapOf("lat" to 52.521918, "lng" to 13.413215),
            "formatted_address" to "Alexanderplatz 1, 10178 Berlin")
        this.visibility = visibility
        // The organizer is going; registering in the server's map makes it visible to the app.
        invitees[organizer] = "GOING"
        server.gatherings[id] = this
    }

/** A gathering made by the signed-in user through the app's own repository, starting in so many hours. */
fun AppDriver.myGathering(title: String, hours: Long, recurrence: Recurrence? = null): String {
    // Whole minutes only; the end follows one hour later.
    val start = Now.asLocalDateTime.plusHours(hours).truncatedTo(ChronoUnit.MINUTES)
    return kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = title, startTime = start,
        endTime = start.plusHours(1), poi = Poi("p2", "Alexanderplatz", com.here.mobility.catbus.core.data.Location(52.521918f, 13.413215f),
            "Alexanderplatz 1, 10178 Berlin"), visibility = GatheringVisibility.PRIVATE), emptyList(), recurrence).blockingGet().info.id
}

/** The gathering's details, opened from its card on the gatherings tab's my page. */
fun AppDriver.openFromTab(title: String): GatheringDetailsFragment {
    click(R.id.gatheringsNavItem)
    val tab = screen<GatheringFragment>()
    // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; position 0 is
    // the my page.
    until { tab.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0")?.view != null }
    val mine = tab.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0")!!.view!!
    val list = mine.findViewById<RecyclerView>(R.id.recyclerSwipeRefresh)
    // Scrolls on every poll, so cards bound later can still appear before the text lookup.
    until { list.scrollToPosition(4); viewWithText(title, mine) != null }
    // Climbs from the title to the list's direct child, the card, and taps it.
    generateSequence(viewWithText(title, mine)) { it.parent as? View }.first { it.parent === list }.performClick()
    return screen()
}

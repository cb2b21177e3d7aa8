/*
 * Drives the whole app under Robolectric to check two planner rules. The first rule is that
 * picking the same place as both origin and destination brings up an error dialog. The second is
 * that the taxi tab's passenger and suitcase pickers have fixed bounds. Each test first calls
 * landing, which signs up, grants location, feeds a GPS fix and walks from the rides list into
 * search. It then calls pick, which types a query and taps the matching result to reach the
 * planner. onScreen and pickerBounds read views from the screen on top, and pickerBounds leaves no
 * dialog open for the next call.
 */
package com.here.mobility.catbus.usecases.planner

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.NumberPicker
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.usecases.search.SearchFragment
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The planner's rules, through the running app: same place refused, taxi pickers' bounds. */
@RunWith(RobolectricTestRunner::class)
class PlannerRulesTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)

    /** Signed up, on the landing, the device at this position. */
    private fun landing(lat: Double, lng: Double) {
        app.signUp()
        // Both location permissions are granted before the app starts, so its location request can
        // succeed without a permission prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // locate is a lambda so the same fix can be sent again later; the wait at the end re-sends
        // it on each poll. The fix carries the current time.
        val locate = { shadowOf(app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }) }
        locate()
        app.start()
        app.screen<MyRidesListFragment>()
        app.click(R.id.searchRoundBar)
        app.screen<SearchFragment>()
        // Polls until the search no longer shows its locating text, sending the position again on
        // every round.
        app.until { locate(); "Finding your location…" !in app.texts() }
    }

    /** The place found by its text, picked on the shown search. */
    private fun pick(text: String, title: String) {
        app.type(R.id.searchToolbarText, text)
        // row finds the result by its title; the caller goes on only once the planner is on top.
        app.row(title).performClick()
        app.screen<RidePlannerFragment>()
    }

    /** The view with this id on the screen on top (a planner left for the search stays there, hidden). */
    private fun onScreen(id: Int) = app.screen!!.requireView().findViewById<View>(id)

    /** Opens the number picker behind this view and gives its bounds. */
    private fun pickerBounds(id: Int): List<Int> {
        onScreen(id).performClick()
        // The picker dialog may not exist right after the click, so this waits until the latest
        // dialog holds a NumberPicker.
        app.until { ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.numberPicker) != null }
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.numberPicker)
        // Gives [min, max] and dismisses the dialog first, so the next pickerBounds call finds its
        // own dialog as the latest.
        return listOf(picker.minValue, picker.maxValue).also { ShadowDialog.getLatestDialog().dismiss() }
    }

    @Test
    fun sameOriginAndDestinationRefused() {
        landing(52.516275, 13.377704)
        pick("Alexander", "Alexanderplatz")
        // The destination's address showing proves the first pick reached the planner before
        // search is reopened for the origin.
        app.until { "Alexanderplatz 1, 10178 Berlin" in app.texts() }
        app.click(R.id.originAddress)
        app.screen<SearchFragment>()
        // Choosing the same place again, now as the origin, must bring up the same-place error
        // message in a dialog.
        pick("Alexander", "Alexanderplatz")
        app.until { app.app.getString(R.string.message_error_ride_from_to_same_place) in app.dialogTexts() }
    }

    @Test
    fun taxiPickersBounded() {
        landing(52.516275, 13.377704)
        pick("Alexander", "Alexanderplatz")
        app.until { "Book" in app.texts() }
        // Switches to the taxi tab by RidePlannerMode.TAXI's index; the book button becoming shown
        // marks the taxi form as laid out.
        app.view<TabLayout>(R.id.ridePlannerTabs).getTabAt(RidePlannerMode.TAXI.index)!!.select()
        app.until { onScreen(R.id.bookButton).isShown }
        // 1 to 8 passengers, 0 to 10 suitcases.
        assertEquals(listOf(1, 8), pickerBounds(R.id.taxiConstraintsPassengers))
        assertEquals(listOf(0, 10), pickerBounds(R.id.taxiConstraintsSuitcases))
    }
}

/*
 * Exercises the search screen and the ride planner end to end. It covers places found by text, the
 * current position, a gathering picked from search, a point set on the map, and the car,
 * public-transport and taxi modes. Each test starts with landing, which signs up, grants location
 * and simulates a GPS fix before the app starts; it then navigates by tapping rows and views found
 * by text or id. Outcomes are read from the rides in app.server and from the texts on screen.
 * passTime moves both the mobility clock of StandIns and the main looper, for flows that only
 * progress as time passes on both.
 */
package com.here.mobility.catbus.usecases.planner

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.NumberPicker
import android.widget.TextView
import com.github.salomonbrys.kodein.instance
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.map.DelegatedMapView
import com.here.mobility.catbus.usecases.guidance.RideGuidanceFragment
import com.here.mobility.catbus.usecases.planner.car.AlternativeRoutesFragment
import com.here.mobility.catbus.usecases.planner.pt.details.PTRideDetailsFragment
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.usecases.rides.taxi.status.TaxiStatusFragment
import com.here.mobility.catbus.usecases.search.SearchFragment
import com.here.mobility.catbus.usecases.search.gatherings.GatheringsInSearchFragment
import com.here.mobility.catbus.usecases.search.map.SetLocationOnMapFragment
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.map.MapController
import com.here.mobility.stubs.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import com.here.mobility.catbus.core.data.Location as Place

/** The search and the planner reached from the landing, each mode planned or booked against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PlannerJobTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)
    /**
     * Set by landing, which every test calls first; it is read when checking a ride's driver.
     */
    private lateinit var userId: String
    private val station = Poi("p3", "Berlin Hauptbahnhof", Place(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")

    /** Signed up, at the Brandenburg Gate, on the landing. */
    private fun landing() {
        userId = app.signUp()
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locate()
        app.start()
        app.screen<MyRidesListFragment>()
    }

    /** The device's position, at the Brandenburg Gate (told again to whoever listens now). */
    private fun locate() = shadowOf(app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.516275; longitude = 13.377704; time = System.currentTimeMillis() })

    /** The search from the landing's bar, once it knows where the user is. */
    private fun search() {
        app.click(R.id.searchRoundBar)
        app.screen<SearchFragment>()
        // The fix is sent again on every pass, because the search may subscribe to location after
        // the first one.
        app.until { locate(); "Finding your location…" !in app.texts() }
    }

    /** The planner from the search bar, to the place found by the text. */
    private fun planTo(text: String, title: String): RidePlannerFragment {
        search()
        app.type(R.id.searchToolbarText, text)
        app.row(title).performClick()
        return app.screen()
    }

    /**
     * Tabs are addressed by the mode's index, which has to match the tab order.
     */
    private fun tab(mode: RidePlannerMode) = app.view<TabLayout>(R.id.ridePlannerTabs).getTabAt(mode.index)!!.select()

    /** Time passes on the device and at the demand stand-in until the condition holds. */
    private fun passTime(condition: () -> Boolean) = app.until {
        // Each pass adds 1000 ms to the mobility clock and one second to the main looper, so both
        // sides advance together.
        standIns.mobility.clock.advance(1000)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        condition()
    }

    /**
     * The reverse-geocoded text expected for the simulated position, as the planner's address
     * fields show it.
     */
    private companion object { const val PARISER_PLATZ = "Pariser Platz 1, 10117 Berlin, Germany" }

    /** Places found by text; the one picked starts a plan and comes back among the recents of a blank search. */
    @Test
    fun placeFoundByTextAndKeptInRecents() {
        landing()
        search()
        app.type(R.id.searchToolbarText, "Platz")
        app.until { app.texts().containsAll(listOf("Alexanderplatz", "Potsdamer Platz")) }
        app.row("Alexanderplatz").performClick()
        app.screen<RidePlannerFragment>()
        // The planner shows the picked place's address once it has resolved it.
        app.until { "Alexanderplatz 1, 10178 Berlin" in app.texts() }
        app.activity.onBackPressed()
        app.screen<SearchFragment>()
        // The blank search's fixed rows tell it from the last results the screen may show first.
        app.until { app.texts().containsAll(listOf("Set location on map", "Alexanderplatz")) }
        // A result of the earlier typed search that was not picked is not kept among the recents.
        assertTrue("Potsdamer Platz" !in app.texts())
        // The user's own position picked as the destination leaves the start for the user to choose
        // (once the list's tap throttle has let go).
        val shown = SystemClock.uptimeMillis()
        app.until { SystemClock.uptimeMillis() > shown + 500 }
        app.row("Your location").performClick()
        app.screen<RidePlannerFragment>()
        app.until { app.view<TextView>(R.id.destinationAddress).text.toString() == PARISER_PLATZ }
        assertEquals("", app.view<TextView>(R.id.originAddress).text.toString())
    }

    /** A car ride to a found place, on the second of its routes, planned (POST v3/rides). */
    @Test
    fun carRideOnAnotherRouteOffered() {
        landing()
        planTo("Alexander", "Alexanderplatz")
        app.click(R.id.more_routes_button)
        app.screen<AlternativeRoutesFragment>()
        val routes = app.view<TabLayout>(R.id.routesTabLayout)
        // Three routes are offered. The tab at index 1 is the route whose id the guidance screen
        // must carry.
        app.until { routes.tabCount == 3 }
        routes.getTabAt(1)!!.select()
        app.click(R.id.driveButton)
        // Waits on both the server and the screen, since creating the ride and opening guidance
        // are separate steps.
        passTime { app.server.rides.isNotEmpty() && app.screen is RideGuidanceFragment }
        assertEquals(userId, app.server.rides.values.single().driverId)
        assertEquals(1, (app.screen as RideGuidanceFragment).initParams.routeId.index)
    }

    /** A gathering of the user's own picked from search; seats 1 to 8; a second ride to it gets the 409 dialog, a taxi to it is refused. */
    @Test
    fun gatheringPickedFromSearchHasItsRideAlready() {
        landing()
        // A public gathering of the signed-up user, starting three hours ahead.
        val gathering = app.kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = "Dinner",
            startTime = Now.asLocalDateTime.plusHours(3), poi = station, visibility = GatheringVisibility.PUBLIC), emptyList(), null)
            .blockingGet().info.id
        // A ride to that gathering created beforehand, so the planner's later ride and taxi to it
        // both conflict with it.
        app.kodein.instance<RidesRepository>().createRide(RidePlan(station, station, RideDepartureTime.NotNow(Now.asLocalDateTime
            .plusHours(2).withSecond(0).withNano(0)), RidePlan.Visibility.Public(2), RideMode.Car, RideGatheringId(gathering, RideDirection.TO)))
            .blockingGet()
        search()
        app.row("Your gatherings").performClick()
        app.screen<GatheringsInSearchFragment>()
        app.row("Dinner").performClick()
        app.screen<RidePlannerFragment>()
        app.until { app.texts().containsAll(listOf(PARISER_PLATZ, "Dinner")) }
        // The departure follows from the gathering's start (not Now), so the ride may be opened to others.
        val departure = app.view<TextView>(R.id.departureTimeInput)
        // Waits until the departure field holds a computed time rather than blank, the Now
        // placeholder or the loading text.
        app.until { departure.text.toString() !in listOf("", "Now", "Loading…") }
        app.click(R.id.rideOpenSeatsCount)
        app.until { ShadowDialog.getLatestDialog()?.findViewById<NumberPicker>(R.id.numberPicker) != null }
        val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.numberPicker)
        assertEquals(listOf(1, 8), listOf(picker.minValue, picker.maxValue))
        // Set directly on the picker, then confirmed through the dialog's button.
        picker.value = 5
        app.pressDialog()
        // The chosen count shows on the planner after the dialog closes.
        app.until { app.view<TextView>(R.id.rideOpenSeatsCount).text == "5" }
        app.click(R.id.driveButton)
        app.until { "You already have a ride" in app.dialogTexts() }
        app.pressDialog()
        // Nor is a taxi booked to the gathering the ride already goes to.
        tab(RidePlannerMode.TAXI)
        app.click(R.id.bookButton)
        app.until { "You already have a ride" in app.dialogTexts() }
        // Neither refused request added a ride; only the one created beforehand exists.
        assertEquals(1, app.server.rides.size)
    }

    /** The location set on the map (its centre, reverse geocoded, kept through a GPS fix) becomes the ride's destination. */
    @Test
    fun locationSetOnMap() {
        landing()
        search()
        app.row("Set location on map").performClick()
        app.screen<SetLocationOnMapFragment>()
        app.until { app.viewWithText("Done") != null && app.texts().containsAll(listOf("Pariser Platz 1", "10117 Berlin, Germany")) }
        // The map panned to Alexanderplatz (the renderer stand-in's controller moved, then its pan gesture).
        val map = app.view<DelegatedMapView>(R.id.mapView).view
        // The controller is a private field of the map view, read by reflection so the camera can
        // be moved as a user's pan would move it.
        val controller = map.javaClass.getDeclaredField("mapController").apply { isAccessible = true }.get(map) as MapController
        controller.position = LatLng.fromDegrees(52.521918, 13.413215)
        // The pan callback is invoked after the position is set, so the centre it reports is
        // already the new one.
        controller.panResponder.onPan(0f, 0f, 100f, 100f)
        app.until { app.viewWithText("Done") != null && app.texts().containsAll(listOf("Alexanderplatz 1", "10178 Berlin, Germany")) }
        // A GPS fix arrives after the pan; the destination checked below must still be the panned
        // centre.
        locate()
        val fixed = SystemClock.uptimeMillis()
        // Half a second of uptime lets the fix be handled before Done is pressed.
        app.until { SystemClock.uptimeMillis() > fixed + 500 }
        app.viewWithText("Done")!!.performClick()
        app.screen<RidePlannerFragment>()
        app.until { app.view<TextView>(R.id.destinationAddress).text.toString() == "Alexanderplatz 1, 10178 Berlin, Germany" }
    }

    /** The transit offers of the planner's PT tab, one opened in its details. */
    @Test
    fun transitOfferDetails() {
        landing()
        planTo("Alexander", "Alexanderplatz")
        tab(RidePlannerMode.PT)
        app.click(R.id.routeView)
        app.screen<PTRideDetailsFragment>()
        // The stand-in's offer: walk to Stop A, bus line 100 to Stop B, walk on.
        app.until { app.texts().containsAll(listOf("Pariser Platz 1", "Stop A", "100", "Stop B", "Alexanderplatz")) }
    }

    /** A taxi offered, confirmed and booked (SDK CreateRide, then POST v3/rides). */
    @Test
    fun taxiBooked() {
        landing()
        planTo("Alexander", "Alexanderplatz")
        tab(RidePlannerMode.TAXI)
        app.click(R.id.bookButton)
        // A confirmation dialog comes up before booking, and pressDialog accepts it.
        app.until { app.dialogTexts().isNotEmpty() }
        app.pressDialog()
        // The booking only proceeds as the mobility clock advances, so time is passed until the
        // server holds the ride.
        passTime { app.server.rides.isNotEmpty() }
        app.screen<TaxiStatusFragment>()
        val ride = app.server.rides.values.single()
        // Stored on the server as a taxi ride, not as a car ride the user drives.
        assertEquals("RIDE_VEHICLE_TYPE_MP_TAXI", ride.vehicleType)
        app.until { "Loopback Cabs" in app.texts() && PARISER_PLATZ in app.texts() }
    }
}

/*
 * Opens a gathering's invitees from the GATHERINGS tab and checks what the list shows and what
 * inviting from device contacts sends to the server. Gatherings and rides are created through the
 * app's own repositories. The REST state held by StandIns is then edited under its lock to set an
 * invitee's answer and a ride's live ETA, which the app's own calls do not set here. The second
 * test walks the runtime READ_CONTACTS request by hand: it waits for the request, grants the
 * permission on the shadow application, then delivers the result to the activity.
 */
package com.here.mobility.catbus.usecases.invitees

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.AppDriver
import com.here.mobility.catbus.usecases.contacts.ContactsFragment
import com.here.mobility.catbus.usecases.contacts.DeviceContacts
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.catbus.usecases.rides.scrolledRow
import com.here.mobility.stubs.server.StandIns
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/** A gathering's invitees with their ETAs, and more invited from the device's contacts. */
@RunWith(RobolectricTestRunner::class)
class InviteesJobTest {
    @get:Rule
    val standIns = StandIns()
    private val app by lazy { AppDriver(standIns) }
    init {
        DeviceContacts.install()
    }
    /**
     * The two places the tests' ride and gathering use as endpoints.
     */
    private val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
    private val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")

    /**
     * Creates a private gathering that starts two hours ahead, truncated to the minute, at
     * station, with the given user ids invited, and returns its id.
     */
    private fun gathering(vararg invitees: String): String = app.kodein.instance<GatheringsRepository>().createGathering(
        GatheringContent.Info(title = "Lunch", startTime = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES),
            poi = station, visibility = GatheringVisibility.PRIVATE), invitees.map { User(it) }, null).blockingGet().info.id

    /** From the GATHERINGS tab: the gathering "Lunch", then its invitees. */
    private fun openInvitees() {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A last known location is set before the app starts, so a position is already known when
        // the invitees screen opens.
        shadowOf(app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            android.location.Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.41; time = System.currentTimeMillis() })
        app.start()
        app.click(R.id.gatheringsNavItem)
        app.row("Lunch").performClick()
        app.screen<GatheringDetailsFragment>()
        app.click(R.id.members)
    }

    /** Someone else with the app, signed up on the REST stand-in; their user id. */
    private fun person(phone: String, name: String) = Tokens.userIdOf(app.otherUser(phone, name))!!

    @Test
    fun inviteesAreShownWithTheirEtas() {
        val me = app.signUp("+4915100000001", "Dana")
        val anna = person("+4915100000002", "Anna")
        val lunch = gathering(anna)
        // The signed-up user's own ride to the gathering, so that user is listed as its driver.
        val ride = app.kodein.instance<RidesRepository>().createRide(RidePlan(gate, station,
            RideDepartureTime.NotNow(Now.asLocalDateTime.plusHours(1).truncatedTo(ChronoUnit.MINUTES)),
            RidePlan.Visibility.Private(emptyList()), RideMode.Car, RideGatheringId(lunch, RideDirection.TO))).blockingGet()
        // Anna goes; the driver is on the way, its live ETA at the gathering known to the server.
        val eta = java.time.OffsetDateTime.now().plusMinutes(25).truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
        synchronized(standIns.rest.state) {
            standIns.rest.state.gathering(lunch).invitees[anna] = "GOING"
            // The ride's last stop is the one at the gathering, and its ETA is what the list shows
            // for the driver.
            standIns.rest.state.ride(ride.info.id).apply { live = "IN_PROGRESS"; stops.last().eta = eta }
        }

        openInvitees()
        val list = app.screen<InviteesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerSwipeRefresh)
        // Converts the same instant to the app's time zone and formats it with asReadable, so the
        // expected text matches the row exactly.
        val myEta = LocalDateTime.ofInstant(Instant.ofEpochMilli(eta.toInstant().toEpochMilli()), Now.timeZone).asReadable(false, true).toString()
        app.until { listOf("Dana", "Driver", myEta, "On the way") .all { it in app.texts(list) } }
        // The invitee who answered GOING but has no ride shows no ETA.
        assertTrue(listOf("Anna", "Not shared").all { it in app.texts(list) })
    }

    @Test
    fun contactsArePickedFromTheDeviceAfterThePermission() {
        val me = app.signUp("+4915100000001", "Dana")
        val ben = person("+4915100000003", "Ben")
        // A gathering with no invitees besides its creator.
        val lunch = gathering()
        DeviceContacts.add(3, "Ben", "+4915100000003")
        DeviceContacts.add(4, "Cleo", "+4915100000004")   // no account: invited by phone, counted as one more invited

        openInvitees()
        val invitees = app.screen<InviteesFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerSwipeRefresh)
        app.until { "Dana" in app.texts(invitees) }
        shadowOf(app.activity).clickMenuItem(R.id.add_invitees_item)
        val picker = app.screen<ContactsFragment>()
        // Waits for the picker to request READ_CONTACTS, since the reply must carry that request's
        // own code.
        app.until { shadowOf(app.activity).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.READ_CONTACTS) == true }
        val request = shadowOf(app.activity).lastRequestedPermission
        // Granted on the shadow application before the result is delivered, so later permission
        // checks agree with the result.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))

        // Each pick is confirmed in the invited strip before the next one, so both selections are
        // registered before Done is pressed.
        for (name in listOf("Ben", "Cleo")) {
            app.scrolledRow(name).performClick()
            app.until { picker.requireView().findViewById<android.view.View>(R.id.contactsInvitedList).let { it.isShown && name in app.texts(it) } }
        }
        picker.requireView().findViewById<android.view.View>(R.id.contactsDoneButton).performClick()

        // Waits for the contact with an account to appear among the gathering's invitees on the
        // server.
        app.until { synchronized(standIns.rest.state) { ben in standIns.rest.state.gathering(lunch).invitees } }
        // The server's invitee keys hold only the creator and the account holder; the contact
        // without an account is not among them.
        assertEquals(setOf(me, ben), synchronized(standIns.rest.state) { standIns.rest.state.gathering(lunch).invitees.keys })
        // On the second tab, the contact without an account appears only in the count line.
        app.view<TabLayout>(R.id.inviteesTabLayout).getTabAt(1)!!.select()
        app.until { listOf("Ben", "1 more invited").all { it in app.texts() } }
    }
}

package com.here.mobility.catbus.notifications

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.github.salomonbrys.kodein.instance
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.AppDriver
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
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsFragment
import com.here.mobility.catbus.usecases.main.MainActivity
import com.here.mobility.catbus.usecases.planner.RidePlannerFragment
import com.here.mobility.catbus.usecases.rides.details.RideDetailsFragment
import com.here.mobility.stubs.server.RestServer
import com.here.mobility.stubs.server.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    @get:Rule val standIns = StandIns()
    private val app = AppDriver(standIns)
    /**
     * The system services under Robolectric, whose shadows expose every posted notification and
     * every pending job.
     */
    private val notifications = app.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val jobs = app.app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    /**
     * The default locale is captured at construction so restore can undo the locale test's change.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        // Clearing published values keeps the taxi flag set here from reaching other tests.
        FirebaseRemoteConfig.published.clear()
    }

    /** A push as Firebase messaging hands it to the app's PushNotificationService. */
    private fun push(vararg data: Pair<String, String>) = Robolectric.buildService(PushNotificationService::class.java,
        Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply { data.forEach { putExtra(it.first, it.second) } })
        .create().startCommand(0, 1)

    /** Runs the scheduled job as the system does once the network is there; whether it asked to be rescheduled. */
    @Suppress("UNCHECKED_CAST")
    private fun runJob(id: Int): Boolean {
        // This fails if the job is missing, so callers first wait for getPendingJob to return it.
        val job = jobs.getPendingJob(id)!!
        // The service class is taken from the scheduled job itself, so whichever JobService the
        // app registered is the one that runs.
        val controller = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create()
        // JobParameters is built by hand with only the id and the job's extras. onStartJob must
        // return true, meaning the work goes on asynchronously.
        assertTrue(controller.get().onStartJob(JobParameters(null, null, id, job.extras, null, null, 0, false, false, false, null, null, null)))
        // The test waits until the service reports jobFinished, and the reschedule flag it passed
        // there is the result.
        app.until { shadowOf(controller.get()).isJobFinished }
        return shadowOf(controller.get()).isRescheduleNeeded
    }

    /**
     * The driver skipped the stop of the user's ride to a gathering. The push (the app in the
     * background) becomes a notification opening MainActivity on the ride its link names, and back
     * in the app a dialog whose OK opens the taxi planner to the ride's destination; with taxi
     * orders off, the ride's gathering.
     */
    @Test
    fun skippedStopPushNotifiesAndOffersATaxi() {
        // The user signs up, has a location and runs the activity before the gathering and the
        // ride are created.
        app.signUp()
        app.locate()
        app.start()
        val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
        val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")
        // A gathering three hours ahead at the station and a car ride two hours ahead from the
        // gate to it, linked with RideGatheringId TO. The ride's destination is therefore the
        // station and its gathering is this one.
        val gathering = app.kodein.instance<GatheringsRepository>().createGathering(GatheringContent.Info(title = "Dinner",
            startTime = Now.asLocalDateTime.plusHours(3), poi = station, visibility = GatheringVisibility.PUBLIC), emptyList(), null)
            .blockingGet().info.id
        val rideId = app.kodein.instance<RidesRepository>().createRide(RidePlan(gate, station,
            RideDepartureTime.NotNow(Now.asLocalDateTime.plusHours(2)), RidePlan.Visibility.Private(emptyList()), RideMode.Car,
            RideGatheringId(gathering, RideDirection.TO))).blockingGet().info.id

        // A lambda so the same push can be sent twice. The link uses the app's deep-link host with
        // rId, and category_data names the same ride.
        val skipped = { push("title" to "Your driver skipped your stop", "body" to "Find another way",
            "link" to "https://${app.app.getString(R.string.deep_link_host)}/ride?rId=$rideId",
            "category" to "DRIVER_SKIPPED_THE_STOP", "category_data" to "{\"rideID\":\"$rideId\"}") }
        // Pausing and stopping the activity puts the app in the background before the first push
        // arrives.
        app.controller.pause().stop()
        skipped()

        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Your driver skipped your stop", shadowOf(notification).contentTitle)
        assertEquals("Find another way", shadowOf(notification).contentText)
        // The PendingIntent's saved intent is kept and later delivered with newIntent to check
        // where a tap leads.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)

        // Back in the foreground, the skipped-stop dialog appears.
        app.controller.restart().resume()
        app.until { app.dialogTexts().isNotEmpty() }
        assertTrue(app.dialogTexts().contains(app.app.getString(R.string.ride_update_driver_skipped_alert_title)))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())   // cleared once the dialog shows
        app.pressDialog()
        // With taxi orders on, OK opens RidePlannerFragment, whose destination reads the station's
        // name and address joined by ", ".
        app.screen<RidePlannerFragment>()
        app.until { app.view<TextView>(R.id.destinationAddress).text.toString() == "Berlin Hauptbahnhof, Europaplatz 1, 10557 Berlin" }

        // Delivering the tapped notification's intent to the running activity opens
        // RideDetailsFragment for the link's rId.
        app.controller.newIntent(tap)
        assertEquals(rideId, app.screen<RideDetailsFragment>().initParams.rideId)

        // Publishing false and running initialize again turns taxi orders off. The test waits
        // until the repository reports the change, because the fetch completes asynchronously.
        FirebaseRemoteConfig.published["is_taxi_ordering_enabled"] = "false"
        app.kodein.instance<FeatureFlagRepository>().initialize()
        app.until { !app.kodein.instance<FeatureFlagRepository>().allowTaxiOrders() }
        // The second push comes while the app is in front. After the dialog, OK now opens
        // GatheringDetailsFragment for the ride's gathering, whose title shows.
        skipped()
        app.until { app.app.getString(R.string.ride_update_driver_skipped_alert_title) in app.dialogTexts() }
        app.pressDialog()
        assertEquals(gathering, app.screen<GatheringDetailsFragment>().initParams.gatheringId)
        app.until { "Dinner" in app.texts() }
    }

    /**
     * A passenger left a ride: notified, and kept for the guidance dashboard (MainActivity handles
     * only the skipped-stop dialogs). A push without a link is dropped.
     */
    @Test
    fun passengerLeftPushIsKeptForGuidanceAndOneWithoutALinkIsDropped() {
        // The booking's status and user name are what PassengerLeftRide carries, with the ride id
        // and name read from category_data.
        val booking = "{\"booking\":{\"ride_id\":\"r1\",\"status\":\"CANCELED_DURING_RIDE\",\"booking_user_name\":\"Ben\"}}"
        push("title" to "Ben left your ride", "link" to "https://catbus.localhost/ride?rId=r1", "category" to "BOOKING_REQUESTED",
            "category_data" to booking)
        // The same booking for r2 with no link. The single() assertions below show it produced
        // neither a notification nor an entry.
        push("title" to "No link", "category" to "BOOKING_REQUESTED", "category_data" to booking.replace("r1", "r2"))

        assertEquals(listOf("Ben left your ride"), shadowOf(notifications).allNotifications.map { shadowOf(it).contentTitle })
        val pushes = app.kodein.instance<PushNotificationServiceViewModel>()
        // The view model's map fills asynchronously, so the test waits until it is non-empty.
        app.until { pushes.viewDataValue().isNotEmpty() }
        val left = pushes.viewDataValue().values.single() as PassengerLeftRide
        assertEquals("r1" to "Ben", left.rideId to left.userName)
    }

    /**
     * A locale change reaches LocaleUpdatedReceiver, whose job sends the new language.
     * Signing in makes Firebase hand the app a new push token; with the server out of reach it waits
     * in UpdatePushTokenJobService, which sends it with PUT users/self once the server answers.
     */
    @Test
    fun pushTokenAndLocaleJobsReachTheServer() {
        val userId = app.signUp()
        var event: Intent? = null
        // The new push token arrives as a started-service intent. Each poll drains
        // nextStartedService until one with ACTION_MESSAGING_EVENT appears, and that intent is
        // kept to be replayed later.
        app.until {
            event = generateSequence { shadowOf(app.app).nextStartedService }.firstOrNull { it.action == FirebaseMessagingService.ACTION_MESSAGING_EVENT }
            event != null
        }
        val token = event!!.getStringExtra(FirebaseMessagingService.EXTRA_TOKEN)!!

        // Locale.GERMANY prints as "de_DE", which is the value the job must send to the user's
        // record on the server.
        Locale.setDefault(Locale.GERMANY)
        app.app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        app.until { jobs.getPendingJob(1978) != null }
        // false means the job finished without asking to be rescheduled.
        assertEquals(false, runJob(1978))
        assertEquals("de_DE", app.server.user(userId).locale)

        standIns.rest.stop()
        Robolectric.buildService(PushNotificationService::class.java, event).create().startCommand(0, 1)
        app.until { jobs.getPendingJob(1643) != null }
        standIns.rest = RestServer().start()
        assertEquals(false, runJob(1643))
        // The server's record now holds the same token that the Firebase event carried.
        assertEquals(token, app.server.user(userId).pushToken)
    }
}

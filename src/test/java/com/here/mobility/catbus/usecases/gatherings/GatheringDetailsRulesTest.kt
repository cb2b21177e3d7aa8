package com.here.mobility.catbus.usecases.gatherings

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.OverlayViewModel
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.model.DeviceInfoLocalRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.SmartLocationRepository
import com.here.mobility.catbus.model.network.authentication.AuthenticationService
import com.here.mobility.catbus.model.users.OnlineAuthRepository
import com.here.mobility.catbus.notifications.FirebasePushTokenProvider
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.gatherings.details.DisplayData
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsActions
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsParams
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsViewModel
import com.here.mobility.catbus.usecases.gatherings.details.GatheringDetailsViewModel.RSVPIds
import com.here.mobility.catbus.usecases.gatherings.details.GatheringLinkInteractor
import com.here.mobility.catbus.usecases.rides.RidesData
import com.here.mobility.catbus.usecases.rides.RidesInteractor
import com.here.mobility.catbus.usecases.rides.TaxiData
import com.here.mobility.catbus.utils.AppInfoCollector
import com.here.mobility.catbus.utils.FileUtils
import com.here.mobility.catbus.utils.IntentActions
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.stubs.server.Tokens
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.temporal.ChronoUnit

/** The gathering details' rules, on its view model as GatheringDetailsFragment builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatheringDetailsRulesTest {
    private val gatherings = GatheringsData(DataLayer(ApplicationProvider.getApplicationContext()))
    private val data = gatherings.data
    private val rides = RidesData(data)
    private val taxis = TaxiData(rides)
    private val overlays = OverlayViewModel()
    private val start = Now.asLocalDateTime.plusHours(3).truncatedTo(ChronoUnit.MINUTES)

    @After
    fun stop() {
        taxis.stop()
        data.stop()
    }

    /** A private gathering another user organizes and invites the user to; its id. */
    private fun invitedGathering(): String {
        val myToken = data.token
        data.token = Tokens.issue(data.signUp("+4915100000002"), 3600)
        try {
            return data.gatherings.createGathering(GatheringContent.Info(title = "Lunch", startTime = start,
                endTime = start.plusHours(1), poi = rides.station, visibility = GatheringVisibility.PRIVATE),
                listOf(User(data.userId)), null).blockingGet().info.id
        } finally {
            data.token = myToken
        }
    }

    private fun details(gatheringId: String): GatheringDetailsViewModel {
        val app = data.app
        val persistence = SharedPreferencePersistence(app.getSharedPreferences("authentication", 0))
        val auth = OnlineAuthRepository(taxis.sdk, gatherings.schedulers, FirebasePushTokenProvider(persistence),
            DeviceInfoLocalRepository(), SmartLocationRepository(app, Schedulers.io()),
            AuthenticationService(data.networkFactory, taxis.sdk), persistence)
        return GatheringDetailsViewModel(rides.composite, gatherings.profile,
            GatheringDetailsInteractor(gatheringId, data.gatherings),
            RidesInteractor(data.rides, taxis.sdk, gatherings.remoteParams, taxis.cancellation),
            SmartGatheringRsvpInteractor(data.gatherings, data.analytics), GatheringLinkInteractor(gatheringId, data.gatherings),
            GatheringDetailsParams(gatheringId), actions,
            IntentActions(app, FileUtils(app), AppInfoCollector(app, gatherings.profile, auth, FirebasePushTokenProvider(persistence))),
            overlays, data.analytics, gatherings.flags, gatherings.schedulers
        ).apply {
            observeViewDataForever(Observer { })
            gatherings.until { viewDataValue() is DisplayData && rideInteractor.getAllRides() != null }
        }
    }

    /** Opens the RSVP menu and picks "not going"; the dialog shown then, if any. */
    private fun notGoing(screen: GatheringDetailsViewModel): DialogData? {
        screen.onRSVPClicked()
        overlays.onOverlayActionPerformed(RSVPIds.MENU_RSVP, RSVPIds.NO_GOING)
        return overlays.viewDataValue() as? DialogData
    }

    private fun myStatus(gatheringId: String) = synchronized(data.server.state) {
        data.server.state.gathering(gatheringId).invitees[data.userId]
    }

    @Test
    fun notGoingWithARideOrATaxiAsksFirst() {
        val gatheringId = invitedGathering()
        data.rides.createRide(RidePlan(rides.gate, rides.station, RideDepartureTime.NotNow(start.minusHours(1)),
            RidePlan.Visibility.Private(emptyList()), RideMode.Car, RideGatheringId(gatheringId, RideDirection.TO))).blockingGet()

        // With a ride, the user confirms first; only then is the answer sent.
        val withRide = details(gatheringId)
        val confirmation = notGoing(withRide)!!
        assertEquals("Are you sure?", confirmation.title.toString())
        assertEquals("RSVP_UNSPECIFIED", myStatus(gatheringId))
        overlays.onOverlayActionPerformed(confirmation.overlayId, 11111)
        gatherings.until { myStatus(gatheringId) == "NOT_GOING" }

        // With a taxi booked, the user is reminded to cancel it and the answer stays.
        data.gatherings.updateGatheringStatus(gatheringId, InviteeStatus.GOING).blockingGet()
        taxis.bookTaxi()
        val reminder = notGoing(details(gatheringId))!!
        assertEquals("You have a taxi booked", reminder.title.toString())
        overlays.onOverlayActionPerformed(reminder.overlayId, 11111)
        assertEquals("GOING", myStatus(gatheringId))
    }

    private val actions = object : GatheringDetailsActions {
        override fun clearNotification(notificationId: Int) = Unit
        override fun onShowOfferRide(gatheringId: String, direction: RideDirection) = Unit
        override fun onRideSelected(gatheringId: String, rideId: String) = Unit
        override fun onTaxiRideClicked(gatheringId: String?, rideId: String?, taxiRide: Ride, shouldDisplayTrackedInvitees: Boolean?) = Unit
        override fun onShowGatheringOnMap(gatheringId: String) = Unit
        override fun onGatheringNotFoundShown() = Unit
        override fun onEditInstance(gatheringId: String, hasRides: Boolean) = Unit
        override fun onEditSeries(gatheringId: String) = Unit
        override fun onRideEditClicked(gatheringId: String, rideId: String) = Unit
        override fun onGatheringDeleted() = Unit
        override fun onShowGatheringInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean) = Unit
    }
}

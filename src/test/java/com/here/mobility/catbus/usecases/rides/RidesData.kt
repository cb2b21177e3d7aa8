package com.here.mobility.catbus.usecases.rides

import android.os.Looper
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.utils.AndroidSchedulerProvider
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.model.DeviceInfoLocalRepository
import com.here.mobility.catbus.model.DevFeatureFlagRepository
import com.here.mobility.catbus.model.FireBaseFeatureFlagRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.invites.SmartInvitesRepository
import com.here.mobility.catbus.model.places.DeviceRecentsRepository
import com.here.mobility.catbus.model.places.OnlinePlacesRepository
import com.here.mobility.catbus.model.rides.SmartCompositeRideInteractor
import com.here.mobility.catbus.model.rides.SmartConfirmDeleteRideDialog
import com.here.mobility.catbus.model.users.SmartProfileRepository
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import com.here.mobility.catbus.utils.FileUtils
import com.here.mobility.stubs.server.Tokens
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.temporal.ChronoUnit

/**
 * The ride screens' interactors built as the app's factories build them, on the data layer against
 * the REST stand-in; rides offered by another driver; the actions the screens report, recorded.
 */
class RidesData(val data: DataLayer) {
    private val app = data.app.also { ContextString.init(it) }
    val schedulers = AndroidSchedulerProvider()
    val flags = DevFeatureFlagRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app),
        SharedPreferencePersistence(app.getSharedPreferences("flags", 0)))
    val remoteParams = RemoteParamsRepository(FireBaseFeatureFlagRepository.createFireBaseConfig(app))
    val places = PlaceInteractor(OnlinePlacesRepository(data.networkFactory),
        DeviceRecentsRepository(SharedPreferencePersistence(app.getSharedPreferences("recents", 0)), data.moshi))
    private val stores = data.storeProvider
    val invites = SmartInvitesRepository(stores.storeCacheInterceptor, stores.storeCacheInterceptor,
        stores.storeCacheInterceptor, stores.invitesStore, stores.trackedInviteesStore)
    val profile = SmartProfileRepository(stores.storeCacheInterceptor, stores.profileStore, stores.statsStore, remoteParams,
        DeviceInfoLocalRepository(), data.userStorage, FileUtils(app))
    val composite = SmartCompositeRideInteractor(data.analytics, profile, invites, data.rides, SmartConfirmDeleteRideDialog())
    val calls = mutableListOf<String>()

    val gate = Poi("p1", "Brandenburger Tor", Location(52.516275f, 13.377704f), "Pariser Platz 1, 10117 Berlin")
    val station = Poi("p3", "Berlin Hauptbahnhof", Location(52.525084f, 13.369402f), "Europaplatz 1, 10557 Berlin")

    /**
     * A car ride another user offers to their public gathering at the station, with the given free
     * seats, leaving in two hours; its id.
     */
    fun offeredRide(seats: Int): String {
        val passengerToken = data.token
        data.token = Tokens.issue(data.signUp("+4915100000002"), 3600)
        try {
            val start = Now.asLocalDateTime.plusHours(2).truncatedTo(ChronoUnit.MINUTES)
            val gathering = data.gatherings.createGathering(GatheringContent.Info(title = "Lunch", startTime = start.plusHours(1),
                endTime = start.plusHours(2), poi = station, visibility = GatheringVisibility.PUBLIC), emptyList(), null).blockingGet()
            return data.rides.createRide(RidePlan(gate, station, RideDepartureTime.NotNow(start), RidePlan.Visibility.Public(seats),
                RideMode.Car, RideGatheringId(gathering.info.id, RideDirection.TO))).blockingGet().info.id
        } finally {
            data.token = passengerToken
        }
    }

    /** Runs the main looper until the condition holds (network calls run on their own threads). */
    fun until(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}

package com.here.mobility.catbus.usecases.planner

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallback
import com.here.mobility.catbus.framework.OverlayControl
import com.here.mobility.catbus.framework.OverlayId
import com.here.mobility.catbus.model.CompatPermissionChecker
import com.here.mobility.catbus.model.MpaGeocoderRepository
import com.here.mobility.catbus.model.SharedPreferencePersistence
import com.here.mobility.catbus.model.SmartLocationRepository
import com.here.mobility.catbus.model.places.DeviceRecentsRepository
import com.here.mobility.catbus.model.places.OnlinePlacesRepository
import com.here.mobility.catbus.usecases.rides.RidesData
import com.here.mobility.navigation.MpaCoreRouterFactory
import com.here.mobility.navigation.MpaEngine
import com.here.mobility.navigation.MpaMapDataLoader
import com.here.mobility.navigation.NativeRouteRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The planner screens' parts built as their fragments and the app's factories build them, on the
 * rides' data layer against the stand-ins; the overlays and actions the screens report, recorded.
 */
class PlannerData(val rides: RidesData) {
    val data = rides.data
    private val app = data.app.also { com.here.mobility.navigation.ContextString.init(it) }
    private val recents = DeviceRecentsRepository(SharedPreferencePersistence(app.getSharedPreferences("recents", 0)), data.moshi)
    private val places = OnlinePlacesRepository(data.networkFactory)
    val geocoder = MpaGeocoderRepository(app, MpaEngine(), places, Schedulers.io())
    val routes = ViaRouteInteractor(NativeRouteRepository(app, MpaCoreRouterFactory(), MpaMapDataLoader(), MpaEngine()), rides.schedulers)
    val shown = mutableListOf<Pair<OverlayId, OverlayCallback>>()
    val overlays = object : OverlayActions {
        override fun showOverlay(overlayData: OverlayId, callback: OverlayCallback) =
            object : OverlayControl { override fun cancel() = Unit }.also { shown += overlayData to callback }
    }

    /** A screen's actions (or a part the rule never calls): each call recorded by its name. */
    inline fun <reified T> recorder(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "hashCode" -> 0
            "equals" -> false
            "toString" -> "actions"
            else -> null.also { rides.calls += method.name }
        }
    } as T

    /** The device's location permission granted and its position at the given place (a fresh location repository). */
    fun location(lat: Double, lon: Double): PermissionInteractor<SmartLocationRepository> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = System.currentTimeMillis() })
        return PermissionInteractor(SmartLocationRepository(app, Schedulers.io()), CompatPermissionChecker(app), AndroidSchedulers.mainThread())
    }

    fun orchestrator(gathering: RideGatheringId? = null, location: PermissionInteractor<SmartLocationRepository> = location(52.516275, 13.377704)) =
        RidePlannerOrchestrator(gathering, recorder(), location, data.gatherings, geocoder, places, recents)

    fun editor() = RideEditInteractor(data.rides, rides.profile)

    /** The planner shell on the given orchestrator, as RidePlannerFragment builds it. */
    fun planner(params: RidePlannerParams, orchestrator: RidePlannerOrchestrator) = RidePlannerViewModel(params, editor(),
        orchestrator, RideDepartureInteractor(orchestrator, data.gatherings), rides.flags, overlays, recorder(), rides.schedulers)

    /** The places found by these texts and picked, as the search leaves them for the planner. */
    fun search(vararg texts: String) = texts.forEach { recents.addRecent(places.requestSuggestions(it, rides.gate.location).blockingFirst().first()) }

    /** A gathering of the user's own at the station, starting in three hours; its id. */
    fun gathering(): String = data.gatherings.createGathering(GatheringContent.Info(title = "Dinner",
        startTime = com.here.mobility.catbus.core.utils.Now.asLocalDateTime.plusHours(3), poi = rides.station,
        visibility = GatheringVisibility.PUBLIC), emptyList(), null).blockingGet().info.id
}

/*
 * Builds the navigation stack by hand on one map engine and drives simulated routes through it,
 * checking the maneuver panel, dashboard, map scheme, distance units and background notification.
 * Every test shares the NavigationViewModel built in setUp, whose configuration always simulates,
 * so a route moves by itself once started. Time passes only when the test advances it: setUp
 * points the Rx io and computation schedulers at one TestScheduler, run advances that scheduler
 * together with the main looper, and until repeats run until its condition holds. A test calls
 * navigate before it checks any guidance, because navigate plans the route and waits for the
 * Navigating state.
 */
package com.here.mobility.navigation

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.common.MatchedGeoPosition
import com.here.android.mpa.common.PositioningManager
import com.here.android.mpa.common.RoadElement
import com.here.android.mpa.routing.Maneuver
import com.here.mobility.navigation.NavigationContract.Navigating
import com.here.mobility.navigation.NavigationContract.RequestedRoute
import com.here.mobility.navigation.NavigationContract.RouteCalculationConfiguration
import com.here.mobility.navigation.NavigationContract.RouteOverview
import com.here.mobility.navigation.background.BackgroundPresenter
import com.here.mobility.navigation.background.BackgroundServiceView
import com.here.mobility.navigation.background.NavigationMapService
import com.here.mobility.navigation.dashboard.DashboardPanelUiView
import com.here.mobility.navigation.dashboard.DashboardPresenter
import com.here.mobility.navigation.dashboard.DashboardView
import com.here.mobility.navigation.dashboard.DashboardViewModel
import com.here.mobility.navigation.distance.GenericDistanceFormatter
import com.here.mobility.navigation.maneuvers.DefaultManeuverIcon
import com.here.mobility.navigation.maneuvers.IconFormatter
import com.here.mobility.navigation.maneuvers.ManeuverContract
import com.here.mobility.navigation.maneuvers.ManeuverPanel
import com.here.mobility.navigation.maneuvers.ManeuversPresenter
import com.here.mobility.navigation.maneuvers.ManeuversView
import com.here.mobility.navigation.maneuvers.ManeuversViewModel
import com.here.mobility.navigation.maneuvers.MessagesGenerator
import com.here.mobility.navigation.maneuvers.MpaDriveStatusRepository
import com.here.mobility.navigation.maneuvers.RoadNameFormatter
import com.here.mobility.navigation.maneuvers.SharedPreferencesNavigationSettings
import com.here.mobility.navigation.markers.ARROW_SOMO
import com.here.mobility.navigation.map.MapContract
import com.here.mobility.navigation.map.MapPresenter
import com.here.mobility.navigation.map.MapViewModel
import com.here.mobility.navigation.voice.MpaVoiceManagement
import com.here.mobility.navigation.voice.NavigationControlsViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.EnumSet
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Guidance as RideGuidanceFragment's aspects join it: the Kodein factories' navigation graph, the
 * fragment's simulating configuration repository, NavigationViewModel driven the way
 * GuidanceViewModel drives it, and the maneuver, map, voice-control and background view models.
 */
@RunWith(RobolectricTestRunner::class)
class RideGuidanceNavigationTest {
    /**
     * The single TestScheduler that stands in for Rx io and computation work; nothing scheduled on
     * it runs unless run advances it.
     */
    private val clock = TestScheduler()
    private lateinit var context: Context
    private lateinit var positions: MpaPositionRepository
    private lateinit var navigation: NativeNavigationRepository
    private lateinit var viewModel: NavigationViewModel
    private lateinit var driveStatus: MpaDriveStatusRepository

    @Before
    fun setUp() {
        // The hooks are installed before any repository is built, so every scheduler the stack
        // obtains afterwards is this clock; RxJavaPlugins.reset in tearDown removes them.
        RxJavaPlugins.setIoSchedulerHandler { clock }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        context = RuntimeEnvironment.getApplication()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        resetMapEngineInitializer()
        ContextString.init(context)
        // One engine object is handed to the position, drive-status, navigation and route
        // repositories alike.
        val engine = MpaEngine()
        positions = MpaPositionRepository(context, engine)
        driveStatus = MpaDriveStatusRepository(engine, NativeDriveSpeedDetectorRepository(positions), context)
        navigation = NativeNavigationRepository(context, engine, MpaNavigator.getInstance(context), driveStatus)
        val routes = NativeRouteRepository(context, MpaCoreRouterFactory(), MpaMapDataLoader(), engine)
        // The anonymous configuration always answers true for simulation, so startNavigation moves
        // the position along the route without any fed locations.
        viewModel = NavigationViewModel(routes, positions, navigation, object : MpaNavigationConfigurationRepository(context) {
            override fun shouldSimulateNavigation() = true
        })
    }

    @After
    fun tearDown() {
        // Navigation is stopped and one more simulated second is run while the TestScheduler is
        // still installed, so work queued by the stop is processed before the default schedulers
        // come back.
        viewModel.stopNavigation()
        run(1)
        RxJavaPlugins.reset()
    }

    @Test
    fun simulatedRouteIsGuidedThroughItsStopoverToItsEnd() {
        val start = Coordinate(52.509663, 13.376183)
        val pickup = Coordinate(52.516275, 13.377704)
        val destination = Coordinate(52.521918, 13.397741)
        val maneuvers = ManeuversViewModel(navigation, GenericDistanceFormatter(), IconFormatter(), RoadNameFormatter(), MessagesGenerator())
        // Keeps only the ManeuverUpdate emissions, in arrival order, for the leg and distance
        // checks at the end.
        val updates = mutableListOf<NavigationContract.ManeuverUpdate>()
        navigation.maneuversStream.subscribe { if (it is NavigationContract.ManeuverUpdate) updates.add(it) }
        var reachedPickup = false
        // Latches true once the waypoint status at index 1, the pickup after the start at index 0,
        // is ReachedWaypoint; because the value is ORed, a later state cannot clear it.
        viewModel.state.observeForever { reachedPickup = reachedPickup || (it as? Navigating)?.waypointStatuses?.getOrNull(1) is ReachedWaypoint }

        val dashboard = DashboardPanelUiView(context)
        // Both presenters get owners that are already RESUMED, so anything they tie to that
        // lifecycle is active from the start and their views fill as updates arrive.
        DashboardPresenter(resumedOwner(), DashboardViewModel(driveStatus, navigation, GenericDistanceFormatter()),
            MapViewModel(navigation, positions, settings())).onAttachView(DashboardView(dashboard))
        val panel = ManeuverPanel(context)
        ManeuversPresenter(resumedOwner(), maneuvers).onAttachView(ManeuversView(panel))

        val route = navigate(start, pickup, destination)
        // Twenty simulated seconds for the first maneuver to reach the panel and for the dashboard
        // to show a distance in metres and an ETA other than the placeholder.
        run(20)
        assertEquals("Bodestrasse", panel.findViewById<TextView>(R.id.manuever_street_name).text.toString())
        assertTrue(dashboard.findViewById<TextView>(R.id.dashboard_distance).text.endsWith(" m"))
        assertNotEquals("--", dashboard.findViewById<TextView>(R.id.dashboard_eta).text.toString())

        val toPickup = start.distanceToInMeters(pickup)
        // The planned length must be within 2 m of the two straight-line legs added together.
        assertEquals(toPickup + pickup.distanceToInMeters(destination), route.lengthInMeters().toDouble(), 2.0)
        until { (viewModel.state.value as? Navigating)?.reachedDestination == true }
        assertTrue(reachedPickup)
        // Updates whose action is STOPOVER belong to the leg before the pickup; all the others
        // belong to the leg after it.
        val (legOne, legTwo) = updates.partition { it.action == Maneuver.Action.STOPOVER }
        assertEquals(DefaultManeuverIcon.QUITE_RIGHT, legOne.first().icon)
        assertEquals("Bodestrasse", legOne.first().nextRoadName)
        // The first update's distance to the next road may not exceed the straight-line distance
        // to the pickup and must lie less than 60 m below it.
        assertTrue(legOne.first().nextRoadDistanceMeters <= toPickup && legOne.first().nextRoadDistanceMeters > toPickup - 60)
        assertTrue(legTwo.all { it.icon == DefaultManeuverIcon.END && it.isLastManeuver })
        // Each leg's distances must already arrive in descending order, and every first-leg update
        // must come before every second-leg one, so the distance counts down within a leg and
        // jumps up only at the stopover.
        assertEquals(updates.map { it.nextRoadDistanceMeters }, legOne.map { it.nextRoadDistanceMeters }.sortedDescending() + legTwo.map { it.nextRoadDistanceMeters }.sortedDescending())
        assertEquals("You have arrived at your destination", panel.findViewById<TextView>(R.id.message_description).text.toString())
    }

    @Test
    fun unitSettingSwitchesTheManeuverDistanceUnit() {
        // Mode 0 is Context.MODE_PRIVATE; settings() opens this same file, so every settings
        // object in these tests reads and writes the same stored unit.
        val settings = SharedPreferencesNavigationSettings(context.getSharedPreferences("navigation", 0))
        settings.unit().set(MapContract.UnitSystem.METRIC)
        NavigationControlsViewModel(settings, MpaVoiceManagement(context), MpaVoiceSkinRepository(), MpaNavigationConfigurationRepository(context))
        val maneuvers = ManeuversViewModel(navigation, GenericDistanceFormatter(), IconFormatter(), RoadNameFormatter(), MessagesGenerator())
        // Gives the distance text the maneuver view model shows, or the string null while its
        // state is not a ManeuverUpdate, so the unit checks stay false until an update arrives.
        fun distanceShown() = (maneuvers.state.value as? ManeuverContract.ManeuverUpdate)?.distanceToDisplay.toString()

        navigate(Coordinate(52.509663, 13.376183), Coordinate(52.521918, 13.397741))
        // Under METRIC, the first distance shown must end in km before the unit is switched.
        until { distanceShown().endsWith(" km") }
        // A maneuver exactly 200 m ahead is shown in meters.
        assertEquals("200 m", GenericDistanceFormatter().getFormattedDistance(200f, NavigationContract.MeasurementUnit.METRIC).toString())
        // The stored unit changes while the maneuver view model is already running, and its next
        // distance must then end in miles; otherwise until fails after 600 simulated seconds.
        settings.unit().set(MapContract.UnitSystem.IMPERIAL_US)
        until { distanceShown().endsWith(" mi") }
    }

    @Test
    fun guidanceMapTurnsToNightWhereTheSunIsDown() {
        // Joined as NavigationAspect does: map view, map and navigation presenters, navigation builder.
        val owner = resumedOwner()
        // The map view is initialised with the resumed owner's lifecycle before getMapAsync is
        // called.
        val mapView = MpaMapView(context).apply { init(owner.lifecycle) }
        val builder = object : NavigationBuilder() {
            override fun createMapConfiguration() =
                MapContract.Configuration(mapDisplayLanguage = null, navigationVoice = null, isAudioEnabled = true, positionIndicatorAsset = ARROW_SOMO)
            override fun createBackgroundNavigationView() = throw UnsupportedOperationException()
        }
        // Navigation is wired only inside the map-ready callback, using a window taken from a
        // Dialog that is never shown.
        mapView.getMapAsync {
            builder.initNavigation(mapView, NavigationPresenter(owner, viewModel, positions),
                MapPresenter(owner, MapViewModel(navigation, positions, settings())), WindowPowerManagement(Dialog(context).window!!), MpaVoiceManagement(context)) {}
        }
        // Both points lie at the longitude where the local solar hour is 0, on the equator and
        // 0.003 degrees north of it, so the sun is down all along the route and the scheme must
        // turn to night.
        navigate(Coordinate(0.0, longitudeAtSolarHour(0)), Coordinate(0.003, longitudeAtSolarHour(0)))
        until { mapView.map.mapScheme == "carnav.traffic.night" }
    }

    @Test
    fun tunnelTurnsTheMapToNightByDay() {
        val map = MapViewModel(navigation, positions, settings())
        // At solar noon the schema first settles on NAVIGATION_DAY, so a later switch to night
        // cannot come from the time of day.
        val noon = longitudeAtSolarHour(12)
        navigate(Coordinate(0.0, noon), Coordinate(0.003, noon))
        until { map.state.value.schema == MapContract.MapSchema.NAVIGATION_DAY }
        // Navigation is paused and six simulated seconds are run before a position is fed by hand.
        viewModel.pauseNavigation()
        run(6)
        // A road element whose only attribute is TUNNEL, fed as a matched position between the
        // route's two points; the map must switch to NAVIGATION_NIGHT despite the daylight.
        val tunnel = RoadElement("", "", 100.0, EnumSet.of(RoadElement.Attribute.TUNNEL))
        PositioningManager.getInstance().feed(MatchedGeoPosition(GeoCoordinate(0.002, noon), 15.0, 0.0, tunnel))
        until { map.state.value.schema == MapContract.MapSchema.NAVIGATION_NIGHT }
    }

    @Test
    fun backgroundNotificationIsShownWhileNavigating() {
        val owner = resumedOwner()
        // The view's overrides give the service a launch PendingIntent, marked FLAG_IMMUTABLE as
        // recent Android versions require, and a notification icon.
        BackgroundPresenter(owner, viewModel).onAttachView(object : BackgroundServiceView(context) {
            override fun provideIntentToLaunchNavigation() = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            override fun provideNotificationIcon() = R.drawable.ic_sound
        })
        navigate(Coordinate(52.509663, 13.376183), Coordinate(52.521918, 13.397741))

        // Cleared so that the next started service read below is the one the ON_STOP event
        // requests.
        shadowOf(context as Application).clearStartedServices()
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and its create and startCommand steps are run by hand.
        val service = Robolectric.buildService(NavigationMapService::class.java, shadowOf(context as Application).nextStartedService)
            .create().startCommand(0, 1).get()

        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Navigation is running", notification.extras.getString("android.title"))
        assertEquals("navigation", notification.channelId)
        assertTrue((context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("navigation") != null)
        // Back in RESUMED, the presenter sends another start intent, and delivering it to the same
        // service must take the service out of the foreground.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        service.onStartCommand(shadowOf(context as Application).nextStartedService, 0, 2)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    /** Plans the route and starts its navigation as GuidanceViewModel does; returns the route. */
    private fun navigate(vararg waypoints: Coordinate): Route {
        // The waypoints keep their order; request id 7 is the one startNavigation uses below.
        viewModel.createRoute(RequestedRoute(RouteCalculationConfiguration(RouteId(waypoints.toList()), false), id = 7))
        until { viewModel.state.value is RouteOverview }
        // single() fails the test unless exactly one route was planned.
        val route = (viewModel.state.value as RouteOverview).availableRoutes.values.single()
        viewModel.startNavigation(7)
        until { viewModel.state.value is Navigating }
        return route
    }

    /**
     * A LifecycleOwner held in RESUMED until a test moves it; the registry is public so a test can
     * send it lifecycle events.
     */
    private fun resumedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }

    private fun settings() = SharedPreferencesNavigationSettings(context.getSharedPreferences("navigation", 0))

    /** Where on the equator the sun is now at the given local solar hour. */
    private fun longitudeAtSolarHour(hour: Int): Double {
        // Current UTC time of day in fractional hours; 06:30 gives 6.5.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val utcHours = utc.get(Calendar.HOUR_OF_DAY) + utc.get(Calendar.MINUTE) / 60.0
        // Each hour is 15 degrees of longitude. Adding 540 (360 plus 180) keeps the left operand
        // positive for any hour and UTC time between 0 and 24, so % yields 0 up to 360 and
        // subtracting 180 yields -180 up to 180. For hour 12 at 6.0 UTC: (6 × 15 + 540) % 360 −
        // 180 = 90.
        return ((hour - utcHours) * 15 + 540) % 360 - 180
    }

    /** Runs the main looper and the Rx schedulers for the given seconds of simulated time. */
    private fun run(seconds: Int) = repeat(seconds * 10) {
        // Advances the Rx clock and the main looper in lockstep, 100 ms at a time, so work that
        // hops between them progresses in order; run(20) takes 200 steps.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun until(condition: () -> Boolean) {
        // Checks before each simulated second and returns as soon as the condition holds; after
        // 600 seconds, the final assertTrue fails the test if the condition is still false.
        repeat(600) { if (condition()) return else run(1) }
        assertTrue(condition())
    }
}

package com.here.mobility.catbus.usecases.planner

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.model.DataLayer
import com.here.mobility.catbus.usecases.base.DialogData
import com.here.mobility.catbus.usecases.base.NumberPickerData
import com.here.mobility.catbus.usecases.base.NumberPickerResult
import com.here.mobility.catbus.usecases.planner.car.CarRideData
import com.here.mobility.catbus.usecases.planner.car.CarRideInteractor
import com.here.mobility.catbus.usecases.planner.car.CarRideParams
import com.here.mobility.catbus.usecases.planner.car.CarRideViewModel
import com.here.mobility.catbus.usecases.planner.car.RouteInfo
import com.here.mobility.catbus.usecases.planner.taxi.TaxiBookingInteractor
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerData
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerInteractor
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerParams
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerViewModel
import com.here.mobility.catbus.usecases.rides.RidesData
import com.here.mobility.catbus.usecases.rides.TaxiData
import com.here.mobility.catbus.usecases.search.SearchResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.temporal.ChronoUnit

/** The planner's rules, on its view models and interactors as the planner's fragments build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlannerRulesTest {
    private val rides = RidesData(DataLayer(ApplicationProvider.getApplicationContext()))
    private val planner = PlannerData(rides)
    private var taxis: TaxiData? = null

    @After
    fun stop() {
        taxis?.stop()
        rides.data.stop()
    }

    private fun shownTitle() = (planner.shown.last().first as DialogData).title.toString()

    private fun string(id: Int) = rides.data.app.getString(id)

    @Test
    fun sameOriginAndDestinationRefused() {
        planner.search("Brandenburger Tor", "Alexanderplatz")
        val orchestrator = planner.orchestrator()
        val screen = planner.planner(RidePlannerParams.Create.Place("p1", RideDirection.FROM), orchestrator)
            .apply { observeViewDataForever(Observer { }) }
        rides.until { orchestrator.rideOptions.origin.data?.poi?.id == "p1" }

        screen.onResult(45435, SearchResult.Place("p1"))
        assertEquals(string(R.string.message_error_ride_from_to_same_place),
            (planner.shown.single().first as DialogData).message.toString())
        screen.onResult(45435, SearchResult.Place("p2"))
        rides.until { orchestrator.rideOptions.destination.data?.poi?.id == "p2" }
    }

    @Test
    fun secondRideToAGatheringRefused() {
        val gathering = RideGatheringId(planner.gathering(), RideDirection.TO)
        taxis = TaxiData(rides)
        planner.data.rides.createRide(RidePlan(rides.gate, rides.station, RideDepartureTime.NotNow(Now.asLocalDateTime
            .plusHours(2).truncatedTo(ChronoUnit.MINUTES)), RidePlan.Visibility.Public(2), RideMode.Car, gathering)).blockingGet()
        val params = RidePlannerParams.Create.Gathering(gathering.gatheringId, RideDirection.TO)
        val location = planner.location(52.516275, 13.377704)
        val orchestrator = planner.orchestrator(gathering, location)
        planner.planner(params, orchestrator).observeViewDataForever(Observer { })
        val car = CarRideViewModel(CarRideParams(params), orchestrator, CarRideInteractor(orchestrator, planner.data.rides,
            planner.editor()), RideRouteInteractor(orchestrator, planner.routes), location, planner.recorder(), planner.recorder(),
            planner.overlays, rides.schedulers).apply { observeViewDataForever(Observer { }) }
        // The departure follows from the route's duration: the gathering's start less the drive.
        rides.until { ((car.viewDataValue() as? CarRideData.Route)?.routeInfo as? RouteInfo.Available)?.canDrive == false }

        // Seats are picked from 1 to 8; saving a second ride to the gathering gets a 409, shown as its dialog.
        car.onChangeSeatsClicked()
        assertEquals(NumberPickerData(100, 1, 8, 3), planner.shown.single().first)
        planner.shown.single().second.onOverlayResult(NumberPickerResult(8))
        car.onDriveClicked(false)
        rides.until { planner.shown.size == 2 }
        assertEquals(string(R.string.message_ride_anotherridebooked_title), shownTitle())

        val taxi = TaxiBookingInteractor(orchestrator, taxis!!.sdk, rides.profile, planner.data.rides, location,
            planner.recorder(), planner.geocoder, rides.flags).apply { observe().subscribe() }
        var refusal: TaxiBookingInteractor.BookingPreconditionError? = null
        taxi.checkBookingPrecondition().subscribe { result -> refusal = result }
        rides.until { refusal != null }
        assertEquals(TaxiBookingInteractor.BookingPreconditionError.RIDE_ALREADY_EXISTS, refusal)
    }

    @Test
    fun taxiPickersAndAnotherCountryRefused() {
        val sdk = TaxiData(rides).also { taxis = it }.sdk
        planner.search("Brandenburger Tor", "Alexanderplatz")
        val warsaw = planner.location(52.2497, 21.0122)
        val orchestrator = planner.orchestrator(location = warsaw)
        val shell = planner.planner(RidePlannerParams.Create.Place("p2", RideDirection.TO, RidePlannerMode.TAXI), orchestrator)
            .apply { observeViewDataForever(Observer { }) }
        shell.onResult(7833, SearchResult.Place("p1"))
        val booking = TaxiBookingInteractor(orchestrator, sdk, rides.profile, planner.data.rides, warsaw, planner.recorder(),
            planner.geocoder, rides.flags)
        val taxi = TaxiPlannerViewModel(TaxiPlannerParams(null), TaxiPlannerInteractor(orchestrator, sdk, rides.remoteParams),
            booking, orchestrator, planner.data.analytics, rides.flags, planner.recorder(), planner.overlays, shell, rides.schedulers)
            .apply { observeViewDataForever(Observer { }) }
        rides.until { orchestrator.rideOptions.origin.data?.poi?.id == "p1" && taxi.viewDataValue() is TaxiPlannerData.TaxiOffersLoaded }

        // 1 to 8 passengers, 0 to 10 suitcases; a taxi from Berlin booked in Warsaw is refused.
        taxi.onPassengerButtonClicked()
        taxi.onSuitcasesButtonClicked()
        assertEquals(listOf(NumberPickerData(33, 1, 8, 1), NumberPickerData(31, 0, 10, 0)), planner.shown.map { it.first })
        taxi.onBookClicked((taxi.viewDataValue() as TaxiPlannerData.TaxiOffersLoaded).offers.first())
        rides.until { planner.shown.size == 3 }
        assertEquals(string(R.string.message_error_taxi_country_validation_title), shownTitle())
    }
}

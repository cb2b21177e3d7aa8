/*
 * Builds the car RidePlan from the published ride options and the visibility the user picks, and
 * saves it as a new ride or as an update to the ride being edited. getParamsObservable only lets
 * through options whose origin and destination resources are both Completed. getObservable turns
 * each visibility emission into a plan built from those options. createRide and updateRide read
 * the latest plan through get() and fail with IllegalStateException when there is none. Visibility
 * is the only state this class holds itself, and it changes only through setRideVisibility.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.catbus.core.data.RidePlan
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.domain.DynamicResourceInteractor
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.usecases.planner.RideEditInteractor
import com.here.mobility.catbus.usecases.planner.RideOptions
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideMode

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single

/**
 * Interactor for car rides creation and edition.
 */
class CarRideInteractor(private val optionsPublisher: RideOptionsPublisher,
                        private val ridesRepository: RidesRepository,
                        private val rideEditInteractor: RideEditInteractor
) : DynamicResourceInteractor<RidePlan, RideOptions>() {

    /**
     * Starts as Private with no invitees, so a plan is emitted as soon as the subject is
     * subscribed, before the user picks any visibility.
     */
    private val visibilitySubject: BehaviorSubject<RidePlan.Visibility> = BehaviorSubject.create<RidePlan.Visibility>().apply { onNext(RidePlan.Visibility.Private(emptyList())) }

    /**
     * Sends the current plan to the repository; when get() has no data the Single fails with
     * IllegalStateException instead of calling the repository.
     */
    fun createRide(): Single<UserRide> =
            (get().data)?.let {
                ridesRepository.createRide(it)
            } ?: Single.error(IllegalStateException())

    /**
     * The plan is rebuilt on every visibility emission from the same params, so only visibility
     * differs between consecutive plans for one options value.
     */
    override fun getObservable(params: RideOptions): Observable<RidePlan> = visibilitySubject.map { visibility ->
        val originPlace = params.origin.data?.poi
        // A Completed resource may still hold a null place or a place without a poi, so both
        // places are checked here.
        val destinationPlace = params.destination.data?.poi

        // Throwing inside map ends the stream with MissingRidePlace; the flag is true when the
        // origin is missing and false for the destination, and the origin is checked first.
        originPlace ?: throw MissingRidePlace(true)
        destinationPlace ?: throw MissingRidePlace(false)

        // A departure time resource without data falls back to RideDepartureTime.Now.
        RidePlan(
                originPlace,
                destinationPlace,
                params.departureTime.data ?: RideDepartureTime.Now,
                visibility,
                RideMode.Car,
                params.gatheringRide
        )
    }

    /**
     * Loading or failed origin and destination never reach getObservable, so its place checks only
     * see Completed resources.
     */
    override fun getParamsObservable(): Observable<RideOptions> =
            optionsPublisher.observeRideOptions().filter { it.origin is Resource.Completed<RidePlannerPlace?> && it.destination is Resource.Completed<RidePlannerPlace?> }

    fun setRideVisibility(visibility: RidePlan.Visibility) {
        // Equal visibilities are dropped, so setting the current value again does not rebuild the
        // plan.
        if(visibility != visibilitySubject.value) visibilitySubject.onNext(visibility)
    }

    /**
     * Needs both the current plan and the ride held by rideEditInteractor; if either has no data,
     * the Single fails with IllegalStateException.
     */
    fun updateRide(): Single<UserRide> =
            (get().data)?.let { it ->
                rideEditInteractor.get().data?.let { ride ->
                    val stops = mutableListOf<RideStop>().apply {
                        // The original origin stop keeps all its fields except the poi, which
                        // comes from the new plan.
                        add(ride.info.origin.copy(poi = it.origin))
                        // Extra stops are copied unchanged and in order, so a ride with 2 extra
                        // stops is sent as 4 stops: origin, the 2 extras, destination.
                        addAll(ride.info.extraStops)
                        add(ride.info.destination.copy(poi = it.destination))
                    }
                    // Only the departure time and the stops are sent; the plan's visibility is not
                    // passed to the update.
                    ridesRepository.updateRide(ride.info.id, it.departureTime.localDateTime, stops)
                } ?: Single.error(IllegalStateException())
            } ?: Single.error(IllegalStateException())
}

/*
 * Wraps a decline-booking call as a function of CompositeRideInteractor. It holds the driver ride
 * and booking id, and invoking it with an interactor returns that interactor's declineBooking
 * stream of the updated DriverRide.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.core.model.rides.CompositeRideInteractor
import com.here.mobility.catbus.core.model.rides.DriverRide
import io.reactivex.Observable

class DeclineBookingInteractorFunction(val driverRide: DriverRide,
        private val viewModel: RideDetailsViewModel,
        private val bookingId: String) : (CompositeRideInteractor) -> Observable<DriverRide> {
    override fun invoke(rideInteractor: CompositeRideInteractor): Observable<DriverRide>
            = rideInteractor.declineBooking(driverRide, bookingId)
}

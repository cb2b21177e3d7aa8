/*
 * Abstract boundary to the mobility SDK for taxi coverage, offers, booking, phone verification,
 * ride tracking and cancellation, mostly exposed as Rx streams. Ride tracking is split into
 * location updates, status updates wrapped in RideStatusResponse, and a stream of all rides that
 * is driven by a TaxiCancellationInteractor. Rides cancelled by providers flow through a shared
 * subject and a stored list of ride ids already shown.
 */
package com.here.mobility.catbus.core.model

import android.app.Application
import com.here.mobility.catbus.core.model.base.LiveRepository
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.PassengerDetails
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideLocation
import com.here.mobility.sdk.demand.RideOffer
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.VerticalsCoverageRequest
import com.here.mobility.sdk.demand.VerticalsCoverageResponse
import io.reactivex.Completable
import io.reactivex.subjects.Subject
import io.reactivex.Observable

abstract class MobilitySdkRepository : LiveRepository() {

    abstract fun init(app: Application)

    abstract fun fetchVerticalCoverage(request: VerticalsCoverageRequest): Observable<VerticalsCoverageResponse>

    abstract fun fetchRideOffers(rideOffersRequest: RideOffersRequest): Observable<List<RideOffer>>

    abstract fun bookTaxi(offerId: String, passengerDetails: PassengerDetails): Observable<Ride>

    abstract fun setAuthInfo()

    abstract fun sendVerificationSms(phoneNumber: String): Completable

    abstract fun verifyPhoneNumber(phoneNumber: String, code: String): Completable

    abstract fun registerToRideLocationUpdates(rideId: String): Observable<Pair<Ride, RideLocation>?>

    abstract fun registerToRideStatusUpdates(rideId: String): Observable<RideStatusResponse>

    abstract fun getRide(rideId: String): Observable<Ride>

    abstract fun notifyCancelledTaxiRides(cancelledRidesByProvider: List<Ride>)

    abstract fun registerToRidesUpdates(taxiCancellationInteractor: TaxiCancellationInteractor): Observable<List<Ride>>

    /**
     * The reason defaults to CANCELLATION_REASON, the user-cancellation text, so callers pass one
     * only for other causes.
     */
    abstract fun cancelRide(rideId: String, reason: String = CANCELLATION_REASON): Observable<CancellationInfo>

    /**
     * A Subject is both observer and observable, so callers can push and observe lists of
     * cancelled rides through the same object.
     */
    abstract fun getCancelledTaxiStream(): Subject<List<Ride>>

    /**
     * Shown cancellations are tracked by ride id strings, not by Ride objects.
     */
    abstract fun addCancelledRidesByProviderToShownList(rides: List<String>)

    abstract fun getShownRidesCancelledByProvider(): List<String>

    abstract fun clearAuthData()
}

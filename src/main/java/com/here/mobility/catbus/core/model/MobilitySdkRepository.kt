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
import io.reactivex.Completable as b_2
import io.reactivex.subjects.Subject as e_2
import io.reactivex.Observable as k

abstract class MobilitySdkRepository : LiveRepository() {

    abstract fun init(app: Application)

    abstract fun fetchVerticalCoverage(request: VerticalsCoverageRequest): k<VerticalsCoverageResponse>

    abstract fun fetchRideOffers(rideOffersRequest: RideOffersRequest): k<List<RideOffer>>

    abstract fun bookTaxi(offerId: String, passengerDetails: PassengerDetails): k<Ride>

    abstract fun setAuthInfo()

    abstract fun sendVerificationSms(phoneNumber: String): b_2

    abstract fun verifyPhoneNumber(phoneNumber: String, code: String): b_2

    /**
     * The emitted item is nullable, so subscribers must handle a null pair.
     */
    abstract fun registerToRideLocationUpdates(rideId: String): k<Pair<Ride, RideLocation>?>

    abstract fun registerToRideStatusUpdates(rideId: String): k<RideStatusResponse>

    /**
     * The ride may be null, so callers must handle a missing ride.
     */
    abstract fun getRide(rideId: String): k<Ride>

    abstract fun notifyCancelledTaxiRides(cancelledRidesByProvider: List<Ride>)

    abstract fun registerToRidesUpdates(taxiCancellationInteractor: TaxiCancellationInteractor): k<List<Ride>>

    /**
     * The reason defaults to CANCELLATION_REASON, which is user-cancellation text; pass another
     * reason for other cases.
     */
    abstract fun cancelRide(rideId: String, reason: String = CANCELLATION_REASON): k<CancellationInfo>

    abstract fun getCancelledTaxiStream(): e_2<List<Ride>>

    /**
     * Takes ride ids as strings, the same kind of list that getShownRidesCancelledByProvider
     * returns.
     */
    abstract fun addCancelledRidesByProviderToShownList(rides: List<String>)

    abstract fun getShownRidesCancelledByProvider(): List<String>

    abstract fun clearAuthData()
}

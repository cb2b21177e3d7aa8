/*
 * Matches the taxi rides of two lists by taxiId via getTaxiRidesOnly. enrichWithSdkRides returns
 * the taxi rides of its first list, each enriched from the second list's ride with the same
 * taxiId, followed by the second list's non-taxi rides. getTaxiRidesCancelledOnlyOnSDK returns the
 * second list's taxi rides that the first list lacks or holds with a different cancellation
 * status.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.UserRide

object TaxiRideBEComparator {
    /**
     * Only when both are Passenger rides and backendTaxi has gatheringInfo and info.gathering does
     * it copy id, gathering and gatheringInfo from backendTaxi; otherwise rideToEnrich comes back
     * unchanged.
     */
    private fun enrich(rideToEnrich: UserRide, backendTaxi: UserRide): UserRide {
        if (rideToEnrich is UserRide.Passenger && backendTaxi is UserRide.Passenger
            && backendTaxi.gatheringInfo != null
            && backendTaxi.info.gathering != null) {
            val gatheringInfo = backendTaxi.gatheringInfo
            return rideToEnrich.copy(info = rideToEnrich.info.copy(
                id = backendTaxi.info.id,
                gathering = backendTaxi.info.gathering
            ), gatheringInfo = gatheringInfo)
        }
        return rideToEnrich
    }

    /**
     * When rides share a taxiId, associateBy keeps the last one; the cast throws for a ride
     * passing isTaxi without a RideMode.Taxi mode.
     */
    private fun getTaxiRidesOnly(rides: List<UserRide>): Map<String, UserRide> {
        return rides.asSequence().filter { ride -> ride.isTaxi()}.associateBy { ride -> (ride.info.mode as RideMode.Taxi).taxiId }.toMap()
    }

    fun enrichWithSdkRides(sdkRides: List<UserRide>, rides: List<UserRide>): List<UserRide> {
        val sdkUrbanRides = ArrayList<UserRide>()
        rides.forEach {
            if (!it.isTaxi()) {
                sdkUrbanRides.add(it)
            }
        }
        val sdkTaxiRidesMap = getTaxiRidesOnly(rides)
        val beTaxiRidesMap = getTaxiRidesOnly(sdkRides)
        // Without taxi rides in sdkRides, the taxi rides of rides are dropped entirely.
        if (beTaxiRidesMap.isNotEmpty()) {
            val urbanRidesPlusBeRides = ArrayList<UserRide>(beTaxiRidesMap.size)
            beTaxiRidesMap.forEach { (key, rideFromBackend) ->
                val sdkEnrichedRide = if (sdkTaxiRidesMap.containsKey(key)) {
                    enrich(rideFromBackend, sdkTaxiRidesMap[key] as UserRide.Passenger)
                } else {
                    rideFromBackend
                }
                urbanRidesPlusBeRides.add(sdkEnrichedRide)

            }
            // Example: rides [U urban, A taxi "7"] and sdkRides [B taxi "7"] give [B with A's id
            // and gathering, U].
            return (urbanRidesPlusBeRides + sdkUrbanRides).toList()
        } else {
            return sdkUrbanRides
        }
    }

    fun getTaxiRidesCancelledOnlyOnSDK(sdkRides: List<UserRide>, rides: List<UserRide>): List<UserRide> {
        val ridesWithStatusChanges = ArrayList<UserRide>()
        val sdkTaxiRidesMap = getTaxiRidesOnly(rides)
        val beTaxiRidesMap = getTaxiRidesOnly(sdkRides)
        if (sdkTaxiRidesMap.isNotEmpty()) {
            sdkTaxiRidesMap.forEach { (key, taxiRideFromSdk) ->
                val sdkStatus = (taxiRideFromSdk as UserRide.Passenger).myBooking?.status
                val sdkContainsBackendLegId = beTaxiRidesMap.containsKey(key)
                val rideFromSdk = sdkTaxiRidesMap[key] as UserRide.Passenger
                if (sdkContainsBackendLegId) {
                    // beTaxiRidesMap holds the rides of sdkRides: kept only when that status is a
                    // cancellation the ride from rides does not have yet.
                    val rideFromSdkStatus = (beTaxiRidesMap[key] as? UserRide.Passenger)?.myBooking?.status
                    if (rideFromSdkStatus == sdkStatus
                        || !BookingStatus.allCancelledStatuses.contains(rideFromSdkStatus)) {
                        return@forEach
                    }
                }
                // Reached when sdkRides lacks this taxiId or holds it with a different cancelled
                // status; equal statuses, both null included, are skipped.
                ridesWithStatusChanges.add(rideFromSdk)
            }
        }

        return ridesWithStatusChanges
    }
}

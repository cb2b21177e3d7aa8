package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideDepartureTime.Now
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.extensions.toDisplayPrice
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.planner.pt.getEstimatedDropOffTimeOffsetToHHmm
import com.here.mobility.sdk.demand.RideOffer
import com.here.mobility.sdk.demand.RideOffer.TransitType.TAXI
import com.here.mobility.sdk.demand.TaxiRideOffer
import org.threeten.bp.Duration
import kotlin.math.max

/**
 * A missing or negative pickup estimate counts as zero seconds, so a bad value never lowers the
 * ETA below the ride time.
 */
private fun TaxiRideOffer.safeEstimatedPickupTimeInSec() =
    max(0, estimatedPickupTimeSeconds ?: 0)

// Shortest ride time among taxi offers; the pickup wait only counts for rides departing now.
internal fun List<RideOffer>.toMinRideEta(time: RideDepartureTime) =
    asSequence()
        .filter { it.type == TAXI }
        .map { it as TaxiRideOffer }
        .filter { it.estimatedRideDurationSeconds != null }
        .map { offer ->
            if (time is Now) {
                // Example: a 300 s pickup plus a 900 s ride gives 1200 s (20 min). If no taxi
                // offer has a ride duration, the result is null.
                offer.safeEstimatedPickupTimeInSec() + offer.estimatedRideDurationSeconds!!
            } else {
                offer.estimatedRideDurationSeconds!!
            }
        }
        .toList()
        .min()
        ?.let { Duration.ofSeconds(it.toLong()) }


/**
 * A null list yields an empty list, and non-taxi offers are dropped. A missing drop-off time shows
 * the "not available" text.
 */
internal fun List<RideOffer>?.toUiList() =
    this?.filter { it.type == TAXI }?.map { (it as TaxiRideOffer) }?.map { rideOffer ->
        TaxiOfferDetails(
            rideOffer.supplier.logoUrl?.run { Image.NetworkImage(this) } ?: Image.None,
            rideOffer.estimatedPrice.toDisplayPrice(),
            getEstimatedDropOffTimeOffsetToHHmm(rideOffer)
                    ?: lazyString(R.string.demand_not_available),
            rideOffer.supplier.displayName(),
            rideOffer.offerId
        )
    } ?: listOf()

/*
 * Converts SDK ride offers and planner places into the values shown in public-transport rows, and
 * builds the offer request from waypoints and a departure time. Offer helpers keep only
 * PUBLIC_TRANSPORT offers and cast them to the public-transport type. Pickup and drop-off times
 * are formatted from second offsets. A row's time range appears only when both ends are known.
 */
@file:JvmName("PTOffersInteractorKt")

package com.here.mobility.catbus.usecases.planner.pt

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.toMobilitySdkDepartureTimeMillis
import com.here.mobility.catbus.core.extensions.offsetToHHmm
import com.here.mobility.catbus.extensions.toDisplayPrice
import com.here.mobility.catbus.extensions.toTravelTimeFromSeconds
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.planner.RidePlannerPlace
import com.here.mobility.sdk.demand.PublicTransportRideOffer
import com.here.mobility.sdk.demand.RideOffer
import com.here.mobility.sdk.demand.RideOfferBase
import com.here.mobility.sdk.demand.RideOffersRequest
import com.here.mobility.sdk.demand.RideWaypoints
import com.here.mobility.sdk.demand.TransitOptions

import java.util.Locale

import org.threeten.bp.Duration

/**
 * Offers without a duration are ignored. For example, PT durations of 900, null and 600 give 600,
 * which becomes a ten-minute Duration. The result is null when no PT offer has a duration.
 */
internal fun List<RideOffer>.findMinDuration(): Duration? =
    filter { it.type == RideOffer.TransitType.PUBLIC_TRANSPORT }
        .map { it as PublicTransportRideOffer }
        .filter { it.estimatedRideDurationSeconds != null }
        .minBy { it.estimatedRideDurationSeconds!! }
        ?.estimatedRideDurationSeconds?.let { Duration.ofSeconds(it.toLong()) }

/**
 * Produces one row per PT offer, in list order; offers of other types are dropped.
 */
internal fun List<RideOffer>.toRowItems(origin: CharSequence, destination: CharSequence) =
    filter { it.type == RideOffer.TransitType.PUBLIC_TRANSPORT }
        .map { it as PublicTransportRideOffer }
        .map { item ->
            PublicTransportationRow(
                PublicRouteData(origin, destination, item.legs!!),
                item.estimatedRideDurationSeconds.toTravelTimeFromSeconds(),
                item.estimatedPrice.toDisplayPrice(),
                getTravelTime(
                    item.estimatedPickupTimeSeconds?.offsetToHHmm(),
                    item.getEstimatedDropOffTimeOffsetToHHmm()
                )
            )
        }

/**
 * The request asks for results sorted by ETA, with transit text in the device's default locale.
 */
fun RideWaypoints.toSdkRequest(departureTime: RideDepartureTime?): RideOffersRequest =
    RideOffersRequest.builder()
        .setPrebookPickupTime(departureTime.toMobilitySdkDepartureTimeMillis())
        .setRideWaypoints(this)
        .setTransitOptions(TransitOptions.builder().setLocale(Locale.getDefault().toString()).build())
        .setSortType(RideOffersRequest.SortType.BY_ETA)
        .build()

/**
 * The drop-off offset is pickup plus ride duration; for example, 300 + 1200 gives 1500 before
 * formatting.
 */
fun RideOfferBase.getEstimatedDropOffTimeOffsetToHHmm(): CharSequence? =
    if (estimatedPickupTimeSeconds != null && estimatedRideDurationSeconds != null) {
        (estimatedPickupTimeSeconds!! + estimatedRideDurationSeconds!!).offsetToHHmm()
    } else {
        null
    }

/**
 * The pickup–drop-off range is shown only when both times exist. Otherwise the row shows the
 * not-available text.
 */
private fun getTravelTime(estimatedPickupTime: CharSequence?, estimatedDropOffTime: CharSequence?) =
    if (estimatedPickupTime != null && estimatedDropOffTime != null) {
        lazyString(R.string.generic_range_time, estimatedPickupTime, estimatedDropOffTime)
    } else {
        lazyString(R.string.demand_not_available)
    }

/**
 * Falls back from the poi name to "city, country", then to the country alone. A missing country
 * becomes empty, so city X with no country gives "X, ". With no poi, the result is empty.
 */
fun RidePlannerPlace.getPlaceNameWithFallback(): String {
    var name: String? = poi?.name
    val city: String? = poi?.address?.city
    val country: String = poi?.address?.country.orEmpty()

    if (name == null) {
        name = if (city == null) {
            country
        } else {
            "$city, $country"
        }
    }

    return name
}

/*
 * Converts the mobility SDK's demand types (price estimates, ride status logs, route legs,
 * waypoints, rides, suppliers) into display text and the app's own data classes, and converts a
 * Poi back into an SDK Waypoint and Address. Missing or null values turn into not-available string
 * resources, mostly through orNotAvailable. Ride.toUserRideTaxi composes the smaller helpers:
 * toTaxiRideStop and toTaxiPoi for the pickup and destination stops, toLiveRideStatus and
 * toBookingStatus for the same current status, and getPickupTime for departure. The only shared
 * state is the hour formatter used by toDisplayTime.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.LiveRideStatus
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.data.RideDepartureTime
import com.here.mobility.catbus.core.data.RideInfo
import com.here.mobility.catbus.core.data.RideMode
import com.here.mobility.catbus.core.data.RideStop
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.toLatLng
import com.here.mobility.catbus.core.extensions.toLocalDateTime
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.sdk.core.geo.Address
import com.here.mobility.sdk.core.geo.LatLng
import com.here.mobility.sdk.demand.CancellationInfo
import com.here.mobility.sdk.demand.PriceEstimate
import com.here.mobility.sdk.demand.PublicTransportRouteLeg
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideStatusLog
import com.here.mobility.sdk.demand.Supplier
import com.here.mobility.sdk.demand.Waypoint
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * Shared 24-hour formatter with a US locale, so an instant at five past two in the afternoon
 * prints as 14:05 whatever the device language.
 */
val DATE_FORMAT_HOURS_OF_DAY = SimpleDateFormat("HH:mm", Locale.US)

/**
 * A fixed price prints as one currency-and-amount pair, and otherwise a range prints as two pairs
 * in generic_range_time. A null receiver, a null fixedPrice or a null priceRange all fall through
 * to the orNotAvailable fallback at the end.
 */
fun PriceEstimate?.toDisplayPrice(): CharSequence {
    return when {
        this == null -> null
        isFixedPrice -> fixedPrice
            ?.let { it.amount.addCurrencyFromCode(it.currencyCode) }
        else -> priceRange
            ?.let {
                when {
                    // isZero compares by value, so bounds of 0.00 and 0.00 also give
                    // price_not_available rather than a zero-to-zero range.
                    it.lowerBound.isZero() && it.upperBound.isZero() -> lazyString(R.string.price_not_available)
                    else -> lazyString(
                        R.string.generic_range_time,
                        it.lowerBound.addCurrencyFromCode(it.currencyCode),
                        it.upperBound.addCurrencyFromCode(it.currencyCode)
                    )
                }
            }
    }.orNotAvailable()
}

fun RideStatusLog.Status.toLiveRideStatus(): LiveRideStatus {
    return when (this) {
        // Every status from the driver setting out until drop-off counts as a ride in progress.
        RideStatusLog.Status.DRIVER_EN_ROUTE,
        RideStatusLog.Status.AT_PICKUP,
        RideStatusLog.Status.PASSENGER_ON_BOARD,
        RideStatusLog.Status.AT_DROP_OFF -> LiveRideStatus.IN_PROGRESS
        RideStatusLog.Status.REJECTED,
        RideStatusLog.Status.CANCELLED,
        RideStatusLog.Status.FAILURE -> LiveRideStatus.ABORTED
        RideStatusLog.Status.COMPLETED -> LiveRideStatus.COMPLETED
        // Statuses that come before the driver sets out count as not started.
        RideStatusLog.Status.PROCESSING,
        RideStatusLog.Status.ACCEPTED,
        RideStatusLog.Status.DRIVER_ASSIGNED -> LiveRideStatus.NOT_STARTED
        RideStatusLog.Status.UNRECOGNIZED -> TODO()
    }
}

fun PublicTransportRouteLeg.travelTime(): CharSequence? {
    return estimatedDurationMs.toTravelTime()
}

fun PublicTransportRouteLeg.departureTime(): CharSequence? {
    return estimatedDepartureTime.toDisplayTime()
}

fun PublicTransportRouteLeg.arrivalTime(): CharSequence? {
    return estimatedArrivalTime.toDisplayTime()
}

/**
 * Milliseconds go through asReadableDuration; a null duration gives the not-available text.
 */
fun Long?.toTravelTime(): CharSequence {
    return this?.let { Duration.ofMillis(it).asReadableDuration() }.orNotAvailable()
}

/**
 * Seconds are widened to Long first, so 90 becomes a Duration of 90 seconds.
 */
fun Int?.toTravelTimeFromSeconds(): CharSequence {
    return this?.let { Duration.ofSeconds(it.toLong()).asReadableDuration() }.orNotAvailable()
}

/**
 * The value is read as epoch milliseconds and formatted in the formatter's time zone, which
 * defaults to the device's zone.
 */
fun Long?.toDisplayTime(): CharSequence {
    return this?.let { DATE_FORMAT_HOURS_OF_DAY.format(Date(it)) }.orNotAvailable()
}

/**
 * Only three-character codes reach Currency.getInstance; any other length maps to the
 * not-available text instead of a symbol. The symbol follows the device locale.
 */
private fun String.toCurrencySymbol(): CharSequence {
    return when {
        length == 3 -> Currency.getInstance(this).getSymbol(Locale.getDefault())
        else -> null.orNotAvailable()
    }
}

/**
 * The symbol and the amount fill generic_concated_pair. toPlainString keeps large values out of
 * exponent form, so 1E+3 prints as 1000.
 */
fun BigDecimal.addCurrencyFromCode(currencyCode: String): CharSequence {
    return lazyString(R.string.generic_concated_pair, currencyCode.toCurrencySymbol(), this.toPlainString())
}

fun BigDecimal.isZero(): Boolean {
    return BigDecimal.ZERO.compareTo(this) == 0
}

/**
 * This is the common fallback for null text across this code.
 */
fun CharSequence?.orNotAvailable(): CharSequence {
    return this ?: lazyString(R.string.routing_options_not_available)
}

/**
 * Every taxi stop gets the same constant id, and its Poi comes from toTaxiPoi.
 */
fun Waypoint.toTaxiRideStop(): RideStop {
    return RideStop("taxi_ride_stop_id", toTaxiPoi())
}

fun Waypoint.stopName(): CharSequence {
    return address?.placeName() ?: lazyString(R.string.demand_not_available)
}

/**
 * The first address line is treated as the place name; an empty list gives null.
 */
fun Address.placeName(): CharSequence? {
    return addressLines.getOrNull(0)
}

/**
 * Coordinates are narrowed from Double degrees to Float. The name is taken from the first address
 * line and formattedAddress from the second.
 */
fun Waypoint.toTaxiPoi(): Poi {
    return Poi(
        id = "taxi_poi_id",
        name = stopName().toString(),
        location = location.let { Location(it.latDeg.toFloat(), it.lngDeg.toFloat()) },
        formattedAddress = displayAddress().toString()
    )
}

/**
 * Builds a passenger view of a taxi ride. With no driver, the name and phone become empty strings
 * and the avatar is null. Departure is always NotNow with the time from getPickupTime.
 */
fun Ride.toUserRideTaxi(): UserRide {
    val pickup = route.pickup.toTaxiRideStop()
    val rideInfo = RideInfo(
        driver = User(
            userId = "taxi-driver-id",
            fullName = this.driver?.name ?: "",
            phone = this.driver?.phoneNumber ?: "",
            avatarUrl = this.driver?.photoUrl
        ),
        id = "be-ride-id",
        origin = pickup,
        destination = route.destination.toTaxiRideStop(),
        visibility = RideInfo.Visibility.None,
        mode = RideMode.Taxi(
            taxiId = rideId,
            taxiStationName = supplier.displayName().toString(),
            taxiStationLogoUrl = supplier.logoUrl,
            taxiLicensePlate = vehicle?.licensePlateNumber
        ),
        extraStops = emptyList(),
        departureTime = RideDepartureTime.NotNow(getPickupTime()),
        liveStatus = statusLog.currentStatus.toLiveRideStatus()
    )
    return UserRide.Passenger(
        info = rideInfo,
        myBooking = UserRide.Passenger.createTaxiStatus(statusLog.currentStatus.toBookingStatus(), rideInfo),
        riders = emptyList()
    )
}

/**
 * Unlike toLiveRideStatus, REJECTED is kept apart from cancellation here as DECLINED, while
 * CANCELLED and FAILURE both become CANCELED.
 */
fun RideStatusLog.Status.toBookingStatus(): BookingStatus {
    return when (this) {
        RideStatusLog.Status.REJECTED -> BookingStatus.DECLINED

        RideStatusLog.Status.ACCEPTED,
        RideStatusLog.Status.DRIVER_ASSIGNED,
        RideStatusLog.Status.DRIVER_EN_ROUTE,
        RideStatusLog.Status.AT_PICKUP,
        RideStatusLog.Status.PASSENGER_ON_BOARD,
        RideStatusLog.Status.AT_DROP_OFF -> BookingStatus.ACCEPTED

        RideStatusLog.Status.CANCELLED,
        RideStatusLog.Status.FAILURE -> BookingStatus.CANCELED

        RideStatusLog.Status.COMPLETED -> BookingStatus.COMPLETED

        RideStatusLog.Status.PROCESSING -> BookingStatus.PENDING

        RideStatusLog.Status.UNRECOGNIZED -> {
            logE("ride status UNRECOGNIZED received, this shouldn't happen")
            // Unknown statuses are treated as accepted
            BookingStatus.ACCEPTED
        }
    }
}

/**
 * For example, a prebookPickupTime of 0 or null uses statusLog.createTime, while 1000 is used as
 * given.
 */
fun Ride.getPickupTime(): LocalDateTime {
    // A missing or zero prebook time falls back to the ride's creation time
    return (if (prebookPickupTime != null && prebookPickupTime != 0L) prebookPickupTime!! else statusLog.createTime)
        .toLocalDateTime()
}

/**
 * REJECTED also counts as cancelled here.
 */
fun Ride.isCancelled(): Boolean {
    return when (statusLog.currentStatus) {
        RideStatusLog.Status.CANCELLED, RideStatusLog.Status.REJECTED -> true
        else -> false
    }
}

fun Ride.isCancelledBySupplier(): Boolean {
    return isCancelled() && cancellationInfo?.cancellingParty == CancellationInfo.Party.SUPPLIER
}

/**
 * The local name is preferred, then the English name. Without a supplier or either name, the
 * result is demand_not_available.
 */
fun Supplier?.displayName(): CharSequence {
    return (this?.localName ?: this?.englishName) ?: lazyString(R.string.demand_not_available)
}

/**
 * Unlike getPickupTime, only a null prebook time shows demand_time_now; a zero value is still
 * formatted as a date and time.
 */
fun Ride.pickupTime(): ContextString {
    return prebookPickupTime?.toLocalDateTime()?.yymmddAthhmm()
            ?: lazyString(R.string.demand_time_now)
}

/**
 * Reads the second address line, which is where toSdkAddress writes the formatted address. A null
 * address or fewer than two lines gives demand_not_available.
 */
fun Waypoint.displayAddress(): CharSequence {
    return address?.let { if (it.addressLines.size > 1) it.addressLines[1] else lazyString(R.string.demand_not_available) }
            ?: lazyString(R.string.demand_not_available)
}

fun Poi.toWaypoint(): Waypoint {
    return Waypoint.builder(location.toLatLng()).setAddress(toSdkAddress()).build()
}

/**
 * Float coordinates are widened to Double degrees for the SDK.
 */
fun Location.toLatLng() = LatLng.fromDegrees(lat.toDouble(), lng.toDouble())

fun Poi.toSdkAddress(): Address {
    return Address.builder().apply {
        val poiAddress = address
        // The structured address's display text wins; the Poi's own formattedAddress is used only
        // when that is null.
        val formattedAddress = poiAddress?.displayAddress ?: formattedAddress
        setCountryName(poiAddress?.country)
        setCountryCode(poiAddress?.countryCode)
        setStateName(poiAddress?.state)
        setCityName(poiAddress?.city)
        setDistrictName(poiAddress?.district)
        setStreetName(poiAddress?.street)
        setHouseNumber(poiAddress?.houseNumber)
        setPostalCode(poiAddress?.postalCode)
        setCounty(poiAddress?.county)
        setSubDistrict(poiAddress?.subDistrict)
        setBuilding(poiAddress?.building)
        // The order of name and then address lets placeName and displayAddress read them back at
        // indexes 0 and 1.
        setAddressLines(listOf(name, formattedAddress))
    }.build()
}

/*
 * Builds the RideUi model for a taxi ride from an SDK Ride and an optional RideLocation. toRideUi
 * first calls getEta, which works out the pickup and drop-off strings through generatePickupTime.
 * Caller overrides take precedence over the computed values. It then maps the ride status to a
 * BadgeStatus and derives the title, driver details and visibility flags from those strings. The
 * badge decides which time is shown: APPROVED rides show the pickup time, and other badges show
 * the drop-off ETA.
 */
package com.here.mobility.catbus.usecases.rides.taxi

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.offsetToHHmm
import com.here.mobility.catbus.core.extensions.offsetToLocalDateTime
import com.here.mobility.catbus.core.extensions.toLocalDateTime
import com.here.mobility.catbus.extensions.asTta
import com.here.mobility.catbus.extensions.displayName
import com.here.mobility.catbus.extensions.toDisplayPrice
import com.here.mobility.catbus.extensions.yymmddAthhmm
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.sdk.demand.DriverDetails
import com.here.mobility.sdk.demand.Ride
import com.here.mobility.sdk.demand.RideLocation
import com.here.mobility.sdk.demand.RideStatusLog
import com.here.mobility.sdk.demand.RideStatusLog.Status.ACCEPTED
import com.here.mobility.sdk.demand.RideStatusLog.Status.AT_DROP_OFF
import com.here.mobility.sdk.demand.RideStatusLog.Status.AT_PICKUP
import com.here.mobility.sdk.demand.RideStatusLog.Status.CANCELLED
import com.here.mobility.sdk.demand.RideStatusLog.Status.COMPLETED
import com.here.mobility.sdk.demand.RideStatusLog.Status.DRIVER_ASSIGNED
import com.here.mobility.sdk.demand.RideStatusLog.Status.DRIVER_EN_ROUTE
import com.here.mobility.sdk.demand.RideStatusLog.Status.PASSENGER_ON_BOARD
import com.here.mobility.sdk.demand.RideStatusLog.Status.PROCESSING
import com.here.mobility.sdk.demand.RideStatusLog.Status.REJECTED
import com.here.mobility.sdk.demand.Vehicle
import com.here.mobility.catbus.usecases.rides.taxi.forms.DriverUi
import com.here.mobility.catbus.usecases.rides.taxi.forms.RideUi

// Falls back to the prebooked pickup time when the location has no pickup estimate.
fun Ride?.generatePickupTime(location: RideLocation?): CharSequence? {
    // A null ride gives null, which getEta turns into an empty pickup string.
    if (this == null) return null

    // The live estimate is preferred over the prebooked time. Assigned or accepted rides get a
    // full date and time, while en-route or at-pickup rides get the asTta form. Every other
    // status, including on board, gets no pickup time.
    return when (statusLog.currentStatus) {
        DRIVER_ASSIGNED,
        ACCEPTED -> location?.estimatedPickupTimeSeconds?.offsetToLocalDateTime()?.yymmddAthhmm()
                ?: prebookPickupTime?.toLocalDateTime()?.yymmddAthhmm()
        DRIVER_EN_ROUTE,
        AT_PICKUP -> location?.estimatedPickupTimeSeconds?.offsetToLocalDateTime()?.asTta()
                ?: prebookPickupTime?.toLocalDateTime()?.asTta()
        else -> null
    }
}

fun Ride?.getEta(
    location: RideLocation?,
    overrideEta: CharSequence? = null,
    overrideMessage: CharSequence? = null,
    overrideTta: CharSequence? = null
): RideEta {
    val estimatedPickupTime = generatePickupTime(location) ?: ""
    val estimatedDropOffTimeSeconds = location?.estimatedDropOffTimeSeconds
    // An override always wins. With no override and no drop-off estimate, eta becomes "", so the
    // message below is also "" unless overrideMessage is given.
    val eta = overrideEta ?: estimatedDropOffTimeSeconds?.offsetToHHmm() ?: ""
    val tta = overrideTta ?: estimatedDropOffTimeSeconds?.offsetToLocalDateTime()?.asTta()
    // overrideMessage is used as is, even when eta is empty. Otherwise a non-empty eta is wrapped
    // in the taxi_eta_message resource.
    val etaDisplayStringWithPostfix = overrideMessage
            ?: if (eta.isNotEmpty()) lazyString(R.string.taxi_eta_message, eta) else ""
    return RideEta(
        eta,
        tta ?: "",
        etaDisplayStringWithPostfix,
        estimatedPickupTime
    )
}

/**
 * With no driver, the title is always the accepted title, filled with the supplier name or a
 * placeholder when that name is empty. This holds whatever the status is.
 */
private fun getStatusTitle(
    ride: Ride,
    driver: DriverUi?,
    eta: CharSequence?,
    estimatedPickupTime: CharSequence?) =
    driver?.let {
        when (ride.statusLog.currentStatus) {
            DRIVER_ASSIGNED -> lazyString(R.string.demand_taxi_accepted_title, driver.name)
            DRIVER_EN_ROUTE,
            AT_PICKUP -> {
                // For these two statuses a non-empty pickup string means generatePickupTime found
                // either a live estimate or a prebook time.
                val statusId = if (!estimatedPickupTime.isNullOrEmpty()) {
                    R.string.message_ride_started
                } else {
                    R.string.demand_taxi_status_driver_on_the_way
                }
                lazyString(statusId, driver.name)
            }
            else -> if (!eta.isNullOrEmpty()) lazyString(R.string.ride_live_title) else ""
        }
    } ?: lazyString(
        R.string.demand_taxi_accepted_title,
        if (ride.supplier.displayName().isNotEmpty()) {
            ride.supplier.displayName()
        } else {
            lazyString(R.string.demand_taxi_accepted_title_placeholder)
        }
    )

/**
 * This is true when either value is non-blank.
 */
private fun hasEta(eta: CharSequence?, estimatedTime: CharSequence?) =
    !estimatedTime.isNullOrBlank() || !eta.isNullOrBlank()

/**
 * This is true only for APPROVED badges that also have a non-blank pickup string.
 */
private fun hasPickupTime(badgeStatus: BadgeStatus, estimatedPickupTime: CharSequence?) =
    badgeStatus == BadgeStatus.APPROVED && !estimatedPickupTime.isNullOrBlank()

/**
 * This is true only when both values are present.
 */
private fun isEtaDividerVisible(eta: CharSequence?, estimatedTime: CharSequence?) =
    !eta.isNullOrBlank() && !estimatedTime.isNullOrBlank()

/**
 * For APPROVED badges the ETA is hidden even when values exist, because hasPickupTime covers that
 * case.
 */
private fun isEtaVisible(
    badgeStatus: BadgeStatus,
    eta: CharSequence?,
    estimatedTime: CharSequence?
) = badgeStatus != BadgeStatus.APPROVED &&
        hasEta(eta, estimatedTime)

/**
 * Only LIVE and APPROVED return true. Completed, cancelled, rejected and unexpected states return
 * false.
 */
fun RideUi.requiresAdditionalUpdates() =
    when (badgeStatus) {
        BadgeStatus.LIVE,
        BadgeStatus.APPROVED -> true
        else -> false
    }

/**
 * A missing photo URL becomes Image.None, and a missing vehicle leaves model and licensePlate
 * null.
 */
private fun DriverDetails.toDriverUi(
    vehicle: Vehicle?) =
    DriverUi(
        name = name,
        imageSource = photoUrl?.let { Image.NetworkImage(it) } ?: Image.None,
        model = vehicle?.toModelString(),
        licensePlate = vehicle?.toLicensePlateString()
    )

/**
 * An empty plate number gives "" rather than the label on its own.
 */
private fun Vehicle.toLicensePlateString() =
    if (licensePlateNumber.isNotEmpty()) {
        "${lazyString(R.string.demand_taxi_vehicle_licenseplate)} $licensePlateNumber"
    } else {
        ""
    }

private fun Vehicle.toModelString() = "$manufacturer $model"

/**
 * PROCESSING is grouped with UNRECOGNIZED and FAILURE as UNEXPECTED_STATE. Both on-board statuses
 * map to LIVE.
 */
private fun RideStatusLog.Status.toRideStatusUi() =
    when (this) {
        PASSENGER_ON_BOARD,
        AT_DROP_OFF -> BadgeStatus.LIVE
        DRIVER_EN_ROUTE,
        AT_PICKUP,
        ACCEPTED,
        DRIVER_ASSIGNED -> BadgeStatus.APPROVED
        COMPLETED -> BadgeStatus.COMPLETED
        CANCELLED -> BadgeStatus.CANCELED
        REJECTED -> BadgeStatus.REJECTED
        PROCESSING,
        RideStatusLog.Status.UNRECOGNIZED,
        RideStatusLog.Status.FAILURE -> BadgeStatus.UNEXPECTED_STATE
    }

@Suppress("LongParameterList")
fun Ride.toRideUi(
    location: RideLocation? = null,
    etaText: CharSequence? = null,
    etaMessageText: CharSequence? = null,
    tta: CharSequence? = null
) = getEta(location, etaText, etaMessageText, tta).let {
    // The eta field receives the full message, while etaDisplayString receives the bare time. The
    // visibility flags are computed from the bare eta and tta.
    RideUi(
        ride = this,
        provider = supplier.displayName(),
        providerLogoSource = supplier.logoUrl?.let { Image.NetworkImage(it) } ?: Image.None,
        title = getStatusTitle(
            this,
            driver?.toDriverUi(vehicle),
            it.etaDisplayStringWithPostfix,
            it.estimatedPickupTime
        ),
        price = lazyString(
            R.string.ef_demand_estimated_price,
            bookingEstimatedPrice.toDisplayPrice()
        ),
        tta = it.tta,
        eta = it.etaDisplayStringWithPostfix,
        etaDisplayString = it.eta,
        estimatedPickupTime = it.estimatedPickupTime,
        driver = driver?.toDriverUi(vehicle),
        badgeStatus = statusLog.currentStatus.toRideStatusUi(),
        pickupTimeShown = hasPickupTime(statusLog.currentStatus.toRideStatusUi(), it.estimatedPickupTime),
        etaShown = hasEta(it.eta, it.tta),
        etaVisible = isEtaVisible(statusLog.currentStatus.toRideStatusUi(), it.eta, it.tta),
        etaDividerVisible = isEtaDividerVisible(it.eta, it.tta)
    )
}

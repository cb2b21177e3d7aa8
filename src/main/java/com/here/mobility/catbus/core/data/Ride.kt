/*
 * Models a ride parsed by Moshi, with its driver, seats, stops, live status and direction relative
 * to a gathering. The companion builds a sample ride, turns the stop changes between two rides
 * into an update body, and checks a proposed start time against the clock and the gathering
 * window. A list extension decides whether refreshed stop ETAs moved enough to matter.
 */
package com.here.mobility.catbus.core.data

import com.here.mobility.catbus.core.extensions.defaultFormat
import com.here.mobility.catbus.core.model.rides.LiveRideStatusResponse
import com.here.mobility.catbus.core.model.rides.UpdateRideBody
import com.here.mobility.catbus.core.model.rides.UpdateRideStop
import com.here.mobility.catbus.core.utils.Now
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.Duration

data class Ride(
    @Json(name = "id") val id: String,
    @Json(name = "gathering_id") val gatheringId: String,
    @Json(name = "driver") val driver: User,
    @Json(name = "number_of_available_seats") val numberOfAvailableSeats: Int = 0,
    @Json(name = "capacity") val capacity: Int = 0,
    @Json(name = "start_time") val scheduledStartTime: LocalDateTime,
    @Json(name = "end_time") val endTime: LocalDateTime? = null,
    @Json(name = "direction") val direction: RideDirection,
    @Json(name = "stops") val stops: List<RideStop> = emptyList(),
    @Json(name = "live") val live: LiveRideStatusResponse = LiveRideStatusResponse(),
    @Json(name = "ad_hoc") val isPlanned: Boolean = false,
    @Json(name = "ride_type") val type: RideType,
    @Json(name = "external_ride_id") val externalRideId: String? = null
) {

    /**
     * Without stops this falls back to the scheduled start.
     */
    val actualStartTime: LocalDateTime
        get() = stops.firstOrNull()?.arrivalTime ?: scheduledStartTime

    /**
     * Only exactly zero seats means full; any other count, negative included, is NORMAL.
     */
    val availability: RideSeatsAvailability
        get() = when (numberOfAvailableSeats) {
            0 -> RideSeatsAvailability.NO_SEATS
            else -> RideSeatsAvailability.NORMAL
        }

    companion object {
        /**
         * Sample ride: 5 of 20 seats free, heading TO, with stops at 10:30 and 10:55.
         */
        fun default(): Ride {
            val driver = User("driver_id1", "driver_name1", "driver fullname")
            val startTime = LocalDateTime.of(2017, 10, 20, 10, 30)
            val endTime = LocalDateTime.of(2017, 10, 20, 19, 45)
            val direction = RideDirection.TO
            val stop1 = RideStop("stop1", Poi("poi1", "First stop", location = Location(51.0f, 51.0f), formattedAddress = "An address"), LocalDateTime.of(2017, 10, 20, 10, 30))
            val stop2 = RideStop("stop2", Poi("poi2", "Second stop", location = Location(51.0f, 51.0f), formattedAddress = "An address"), LocalDateTime.of(2017, 10, 20, 10, 55))
            val rideType = RideType.SHARED_RIDE
            return Ride("defaultRide", "gathering_id", driver, 5, 20, startTime, endTime, direction, listOf(stop1, stop2), type = rideType)
        }

        /**
         * Walks anotherRide's stops in order; stops present only in ride are left out of the body.
         */
        fun createDiff(ride: Ride, anotherRide: Ride): UpdateRideBody {
            val stops = mutableListOf<UpdateRideStop>()
            anotherRide.stops.forEach {
                val stop = ride.stops.firstOrNull { anotherStop ->
                    anotherStop.id == it.id
                }

                // Example: ride has stop a at P1 and anotherRide has a at P2 plus a new b at P3,
                // giving (a, P2) then (poi = P3); an unchanged stop sends only its id.
                stops += when {
                    stop == null -> UpdateRideStop(poi = it.poi)
                    it.poi == stop.poi -> UpdateRideStop(id = stop.id)
                    else -> UpdateRideStop(stop.id, it.poi)
                }
            }

            return UpdateRideBody(anotherRide.scheduledStartTime.defaultFormat(), stops)
        }

        /**
         * The first matching check wins, so a past time is reported as such even if it is also
         * outside the window; the TO check is skipped when no end time is given.
         */
        fun validateRideTime(direction: RideDirection, newTime: LocalDateTime, gatheringStartTime: LocalDateTime, gatheringEndTime: LocalDateTime? = null): RideTimeValidation = when {
            newTime < Now.asLocalDateTime -> RideTimeValidation.FAILED_START_IN_THE_PAST
            direction == RideDirection.FROM && newTime < gatheringStartTime -> RideTimeValidation.FAILED_START_TOO_EARLY
            direction == RideDirection.TO && gatheringEndTime != null && newTime > gatheringEndTime -> RideTimeValidation.FAILED_START_TOO_LATE
            else -> RideTimeValidation.SUCCESS
        }
    }
}

fun Ride.driverName() = driver.name

/**
 * Is the difference between the etas at least the threshold?
 */
fun List<RideStopStatus>.isEtaDeltaAboveThreshold(
    oldStatuses: List<RideStopStatus>?,
    thresholdInMinutes: Long
): Boolean {
    //first time no old objects
    if (oldStatuses == null) {
        return true
    }

    //should not happen
    require(size == oldStatuses.size) {
        "Number of stops is not consistent! New: $size, Old: ${oldStatuses.size}"
    }

    // Statuses are paired by position, so both lists must keep the same stop order.
    for ((index, newStatus) in this.withIndex()) {
        val oldStatus = oldStatuses[index]

        // ETAs are truncated to whole minutes so that seconds do not affect the delta; an ETA that
        // appears or goes away counts as a change.
        val newETA = newStatus.eta?.truncatedTo(ChronoUnit.MINUTES)
        val oldETA = oldStatus.eta?.truncatedTo(ChronoUnit.MINUTES)
        // With a 5-minute threshold, 10:02 against 10:06 is ignored but 10:02 against 10:07
        // returns true; 10:02:59 and 10:03:01 count as a minute apart.
        if (newETA != oldETA && (newETA == null || oldETA == null || Duration.between(newETA, oldETA).abs().toMinutes() >= thresholdInMinutes)) {
            return true
        }
    }

    // Also reached for two empty lists.
    return false
}

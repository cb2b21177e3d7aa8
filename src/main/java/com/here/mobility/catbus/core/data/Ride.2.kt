package com.here.mobility.catbus.core.data

import org.threeten.bp.temporal.ChronoUnit as b_2
import org.threeten.bp.Duration as e_2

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
        // Without earlier statuses there is nothing to compare, so the first update always counts
        // as above the threshold.
        return true
    }

    //should not happen
    require(size == oldStatuses.size) {
        "Number of stops is not consistent! New: $size, Old: ${oldStatuses.size}"
    }

    // Stops are matched by position, so both lists must list the same stops in the same order.
    for ((index, newStatus) in this.withIndex()) {
        val oldStatus = oldStatuses[index]

        // ETAs are truncated to whole minutes so that seconds do not affect the delta.
        val newETA = newStatus.eta?.truncatedTo(b_2.MINUTES)
        val oldETA = oldStatus.eta?.truncatedTo(b_2.MINUTES)
        if (e_2.between(newETA, oldETA).abs().toMinutes() >= thresholdInMinutes) {
            return true
        }
    }

    return false
}

/*
 * Enumerates seven event kinds reported while a ride is live.
 */
package com.here.mobility.catbus.core.data

enum class LiveRideEvent {
    RIDE_STARTED, STOP_DEPARTED, STOP_ARRIVED, STOP_SKIPPED, RIDE_ABORTED, RIDE_FINISHED, UPDATING_ETA
}

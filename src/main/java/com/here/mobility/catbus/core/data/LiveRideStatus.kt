/*
 * Enumerates the four lifecycle states of a live ride.
 */
package com.here.mobility.catbus.core.data

enum class LiveRideStatus {
    NOT_STARTED, IN_PROGRESS, COMPLETED, ABORTED
}

/*
 * Describes one live ride update (an action, an optional stop id and an ETA per stop) and builds
 * each kind through companion factories. Every factory ends in generate, so location is always
 * null here. Ride-wide and stop events take the stop statuses.
 */
package com.here.mobility.catbus.core.data

import com.google.gson.annotations.Expose
import com.squareup.moshi.Json

import org.threeten.bp.LocalDateTime

data class RideLiveEvent(
    @Json(name = "stop_id")
    val stopId: String? = null,
    @Json(name = "location")
    val location: Location? = null,
    @Json(name = "etas") val etas: Map<String, LocalDateTime> = emptyMap(),
    @Json(name = "action") val action: LiveRideEvent?,
    @Expose(serialize = false, deserialize = false) val gatheringId: String? = null

) {

    companion object {
        fun startRide(rideStopStatuses: List<RideStopStatus>) =
            generate(rideStopStatuses, null, LiveRideEvent.RIDE_STARTED)

        /**
         * Finish and abort pass an empty status list, so their etas map is empty and stopId is
         * null; only these two pass a gatheringId.
         */
        fun finishRide(gatheringId: String?) =
            generate(listOf(), null, LiveRideEvent.RIDE_FINISHED, gatheringId)

        fun abortRide(gatheringId: String?) =
            generate(listOf(), null, LiveRideEvent.RIDE_ABORTED, gatheringId)

        fun skipStop(rideStopStatuses: List<RideStopStatus>, stopId: String) =
            generate(rideStopStatuses, stopId, LiveRideEvent.STOP_SKIPPED)

        fun arrivedAtStop(rideStopStatuses: List<RideStopStatus>, stopId: String) =
            generate(rideStopStatuses, stopId, LiveRideEvent.STOP_ARRIVED)

        fun departedFromStop(rideStopStatuses: List<RideStopStatus>, stopId: String) =
            generate(rideStopStatuses, stopId, LiveRideEvent.STOP_DEPARTED)

        fun updateEta(rideStopStatuses: List<RideStopStatus>) =
            generate(rideStopStatuses, null, LiveRideEvent.UPDATING_ETA)


        fun generate(
            rideStopStatuses: List<RideStopStatus>,
            stopId: String?,
            event: LiveRideEvent?,
            gatheringId: String? = null
        ): RideLiveEvent {
            // Statuses with a null eta are dropped, and entries are keyed by stop id, where a
            // repeated id keeps its last eta; e.g. A at 10:00 and B with no eta gives {A=10:00}.
            val etas = rideStopStatuses.filter { it.eta != null }.map { it.stop.id to it.eta!! }.toMap()
            return RideLiveEvent(stopId, null, etas, event, gatheringId)
        }
    }

}

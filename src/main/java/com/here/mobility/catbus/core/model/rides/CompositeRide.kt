/*
 * Groups a Ride with its riders and a Type that tells planned from offered rides. It adds helpers
 * that decide whether the ride can be joined and that order riders by their stop for the ride's
 * direction.
 */
package com.here.mobility.catbus.core.model.rides

import com.here.mobility.catbus.core.data.BookingStatus
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Invitee
import com.here.mobility.catbus.core.data.Ride
import com.here.mobility.catbus.core.data.Rider

sealed class CompositeRide {
    abstract val ride: Ride
    abstract val riders: List<Rider>
    abstract val type: Type

    /**
     * A JoinableRide is always joinable. A PassengerRide is joinable only until its booking is
     * ACCEPTED. Any other ride is not joinable.
     */
    val isJoinable: Boolean
        get() = this is JoinableRide || (this is PassengerRide && this.booking.status != BookingStatus.ACCEPTED)

    /**
     * Returns this when it is already a JoinableRide. Otherwise it builds a new JoinableRide from
     * the same ride, type and riders, and note that type comes before riders in that constructor.
     */
    fun asJoinableRide() = (this as? JoinableRide) ?: JoinableRide(ride, type, riders)

    /**
     * Compares each rider's stop for this ride's direction with stopId, and riders whose stop does
     * not match are dropped.
     */
    fun ridersAtStop(stopId: String): List<Rider> {
        return riders.filter { it.getStop(ride.direction) == stopId }
    }

    /**
     * Orders riders by the index of their stop in ride.stops. A stop missing from the list gets
     * index -1 and sorts first, so stops [A, B] with riders at B, X and A give X, A, B. sortedWith
     * is stable, so riders at the same stop keep their order.
     */
    fun ridersSortedByStop(): List<Rider> {
        val comparator = Comparator<Rider> { o1, o2 ->
            val stops = ride.stops
            stops.indexOfFirst { it.id == o1.getStop(ride.direction) }
                .compareTo(stops.indexOfFirst { it.id == o2.getStop(ride.direction) })
        }
        return riders.sortedWith(comparator)
    }

    /**
     * Planned may have no gathering, while Offered always carries one because its gathering is
     * non-null.
     */
    sealed class Type {
        abstract val gathering: GatheringContent.Info?

        data class Planned(
            val invitees: List<Invitee.Ride>,
            val nonUserInviteesCount: Int,
            override val gathering: GatheringContent.Info?
        ) : CompositeRide.Type()

        data class Offered(
            override val gathering: GatheringContent.Info
        ) : CompositeRide.Type()
    }
}

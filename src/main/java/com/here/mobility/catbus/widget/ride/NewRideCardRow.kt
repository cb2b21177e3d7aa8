/*
 * Defines the closed set of row kinds a rides list can show: header, text, template, empty,
 * loading, plan-ride and ride. Each one gives a groupId, as RideRow requires. buildRow wraps a
 * UserRide into a Ride row.
 */
package com.here.mobility.catbus.widget.ride

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.UserRide

/**
 * A new implementation of rows for rides lists.  This class is a sealed class.
 */

sealed class NewRideCardRow : RideRow {
    companion object {
        fun buildRow(userRide: UserRide): Ride = Ride(userRide)
    }

    data class Header(val title: CharSequence) : NewRideCardRow(), StickyHeader {
        /**
         * The groupId is the title's hash, so two rows with equal titles share a groupId.
         */
        override val groupId = title.hashCode()
    }

    data class Text(val title: CharSequence) : NewRideCardRow() {
        override val groupId = title.hashCode()
    }


    object Template : NewRideCardRow() {
        override val groupId: Int = hashCode()
    }


    object Empty : NewRideCardRow() {
        override val groupId: Int = hashCode()
    }

    object Loading : NewRideCardRow() {
        override val groupId: Int = hashCode()
    }

    data class PlanRide(val direction: RideDirection) : NewRideCardRow() {
        /**
         * In a data class, hashCode comes from the constructor properties, so PlanRide rows with
         * equal directions get the same groupId.
         */
        override val groupId: Int = hashCode()
    }

    data class Ride(val userRide: UserRide) : NewRideCardRow() {
        override val groupId: Int = hashCode()
    }

}

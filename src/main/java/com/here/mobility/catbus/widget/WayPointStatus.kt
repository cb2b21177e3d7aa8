package com.here.mobility.catbus.widget

import com.here.mobility.catbus.R

enum class WayPointStatus {
    START,
    MIDDLE,
    END,
    PASSED,
    CURRENT,
    CURRENT_END_POINT,
    REMOVED;
    companion object {
        fun getStatusIcon(status: WayPointStatus): Int {
            return when (status) {
                START -> R.drawable.ic_waypoint_ride_start
                MIDDLE -> R.drawable.ic_waypoint_ride_middle
                END -> R.drawable.ic_waypoint_ride_end
                PASSED -> R.drawable.ic_waypoint_ride_passed
                CURRENT -> R.drawable.ic_waypoint_ride_current
                REMOVED -> R.drawable.ic_waypoint_canceled
                CURRENT_END_POINT -> R.drawable.ic_waypoint_ride_end_current
            }
        }

        /**
         * @param current the current point. It starts at 0 and
         * goes all the way to size, where size means destination has been reached.
         * @param size the number of waypoints in the journey
         * @param removedWaypointIndexes indexes of waypoints to be marked as removed
         *
         * @return a list containing a WayPointStatus for each position in the trip including origin and destination
         */
        fun getWayPointsStatus(current: Int, size: Int, removedWaypointIndexes: List<Int> = emptyList()): List<WayPointStatus> {
            if (current < 0) throw IllegalArgumentException("Current position can't be negative")
            if (current > size) throw IllegalArgumentException("Current position can't be higher than the size (destination reached)")
            val wayPointsStatus = ArrayList<WayPointStatus>()
            // For example, current 1 and size 3 give PASSED, CURRENT, END. A size of 0 gives an
            // empty list.
            for (i in 0 until size) {
                // START only appears at index 0 before the trip moves. Afterwards index 0 falls
                // through to PASSED.
                val wayPointStatus = if (i == 0 && current == 0) {
                    START
                } else if (i == size - 1) {
                    if (current < size - 1) {
                        END
                    } else if (current == size - 1) {
                        CURRENT_END_POINT
                    } else {
                        PASSED
                    }
                } else if (current == i) {
                    CURRENT
                } else if (current > i) {
                    PASSED
                } else if (current < i) {
                    MIDDLE
                } else {
                    continue
                }
                wayPointsStatus.add(wayPointStatus)
            }
            // Removal overrides any status, including START and END. Indexes outside 0 until size
            // have no effect.
            return wayPointsStatus.mapIndexed( { index, wayPointStatus -> if(removedWaypointIndexes.contains(index)) REMOVED else wayPointStatus})
        }
    }
}

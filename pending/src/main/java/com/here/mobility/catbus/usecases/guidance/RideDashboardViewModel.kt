package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.core.data.RideStopStatus
import com.here.mobility.catbus.core.data.Status
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.Route
import com.here.mobility.navigation.dashboard.DashboardContract

/**
 * Placeholder update: every text field shows "--" and the second field is null.
 */
private val IDLE_DASHBOARD_UPDATE = DashboardContract.LiveDashboardUpdate("--", null, "--", "--")

/**
 * A null direction gets the pickup label, the same as TO.
 */
private fun arriveAtPickupAction(direction: RideDirection?) = OverlayAction(
    RideDialogActionIds.ARRIVED_AT_ID,
    lazyString(
        if (direction == RideDirection.TO || direction == null)
            R.string.guidance_ride_dashboard_stop_dialog_option_arrive_pickup
        else
            R.string.guidance_ride_dashboard_stop_dialog_option_arrive_dropoff
    )
)

private fun skipPickAction(direction: RideDirection?) = OverlayAction(
    RideDialogActionIds.SKIP_ID,
    lazyString(
        if (direction == RideDirection.TO || direction == null)
            R.string.guidance_ride_dashboard_stop_dialog_option_skip_pickup
        else
            R.string.guidance_ride_dashboard_stop_dialog_option_skip_dropoff
    )
)

/**
 * Returns the route paired with the map route whose id is currentRouteId, or null if not
 * navigating or nothing matches.
 */
private fun NavigationContract.Navigating?.currentRoute(): Route? =
    this?.availableRoutes?.toList()?.firstOrNull { (mapRoute, _) -> mapRoute.id == this.currentRouteId }?.second

/**
 * Each option is null when its flag is false.
 */
internal fun createRideStopDialog(direction: RideDirection?, withArriveAtOption: Boolean, withSkipOption: Boolean) =
    ChangeRideStopDialogData(
        arriveTo = if (withArriveAtOption) arriveAtPickupAction(direction) else null,
        skip = if (withSkipOption) skipPickAction(direction) else null
    )

internal fun List<RideStopStatus>.find(rideStopId: String?): RideStopStatus {
    // Throws NoSuchElementException when no entry has this stop id.
    return first { it.stop.id == rideStopId }
}

internal fun List<RideStopStatus>.isNextStop(rideStopId: String?): Boolean {
    // Only PLANNED or CLOSE_BY entries match; the first match is used.
    val index = indexOfFirst {
        (it.status == Status.PLANNED || it.status == Status.CLOSE_BY) && it.stop.id == rideStopId
    }
    // It must be first or directly follow a REACHED stop. Example: [REACHED, PLANNED] makes the
    // second next; [PLANNED, PLANNED] does not make the second next.
    return index != -1 && (index == 0 || get(index - 1).status == Status.REACHED)
}

internal fun List<RideStopStatus>.isUpcomingStop(rideStopId: String?): Boolean {
    val index = indexOfFirst {
        (it.status == Status.PLANNED || it.status == Status.CLOSE_BY) && it.stop.id == rideStopId
    }
    // Unlike isNextStop, the preceding stop's status is ignored.
    return index != -1
}

internal fun List<RideStopStatus>.isReachedStop(rideStopId: String?): Boolean {
    val index = indexOfFirst {
        it.status == Status.REACHED && it.stop.id == rideStopId
    }
    return index != -1
}

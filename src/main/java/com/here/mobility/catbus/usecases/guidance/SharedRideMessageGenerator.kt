/*
 * Variant of SoloRideMessagesGenerator that replaces only the arrived-at-pickup message, choosing
 * its text by ride direction.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.framework.resources.lazyString

class SharedRideMessageGenerator(private val rideDirection: RideDirection) : SoloRideMessagesGenerator() {
    /**
     * RideDirection.TO gives the pickup-arrival text; any other direction gives the drop-off
     * arrival text.
     */
    override val arrivedAtPickup: CharSequence
        get() = lazyString(
            if (rideDirection == RideDirection.TO) R.string.guidance_ride_dashboard_stop_dialog_option_arrive_pickup
            else R.string.guidance_drive_arrived_dropoff
        )
}

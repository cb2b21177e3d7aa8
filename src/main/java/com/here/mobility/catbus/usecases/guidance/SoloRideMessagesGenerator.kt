/*
 * Supplies the pickup-arrival, destination-arrival and start-of-ride guidance texts for
 * MessagesGenerator from string resources; it is open so SharedRideMessageGenerator can replace
 * the pickup text.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.navigation.maneuvers.MessagesGenerator

@Suppress("TooManyFunctions")
open class SoloRideMessagesGenerator : MessagesGenerator() {

    /**
     * Each getter builds a new lazyString on every read rather than caching one.
     */
    override val arrivedAtPickup: CharSequence
        get() = lazyString(R.string.action_guidance_drive_arrivedpickup)

    override val arrivedDestination: CharSequence
        get() = lazyString(R.string.action_guidance_drive_arrived)

    override val startRideMessage: CharSequence
        get() = lazyString(
            R.string.action_guidance_follow_route
        )
}

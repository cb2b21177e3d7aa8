/*
 * Supplies the start, arrival and pickup texts shown by the maneuvers view model, each getter
 * building a fresh lazyString from a string resource; all are open for subclasses to replace.
 */
package com.here.mobility.navigation.maneuvers

import com.here.mobility.navigation.R
import com.here.mobility.navigation.lazyString

open class MessagesGenerator {
    open val startRideMessage: CharSequence
        get() = lazyString(R.string.start_ride_message)

    open val arrivedDestination: CharSequence
        get() = lazyString(R.string.navigation_notification_arrive_destination)

    open val arrivedAtPickup: CharSequence
        get() = lazyString(R.string.navigation_notification_arrive_at_pickup)
}

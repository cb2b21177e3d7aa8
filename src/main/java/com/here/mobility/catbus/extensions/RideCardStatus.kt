/*
 * Maps each ride card state to its label, background colour resource, overflow colour resource and
 * dim-animation flag.
 */
package com.here.mobility.catbus.extensions

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString

enum class RideCardStatus(val displayString: CharSequence,
                          val backgroundColor: Int,
                          val overFlowColor: Int = R.color.colorPrimary,
                          val addDimAnimation: Boolean = false){

    /**
     * NONE has an empty label on a transparent background and is the only state that overrides the
     * overflow colour; all others keep colorPrimary.
     */
    NONE("", android.R.color.transparent, overFlowColor = R.color.colorPlannedRideOverflowColor),

    /**
     * LIVE is the only state with the dim animation enabled.
     */
    LIVE(lazyString(R.string.ride_passenger_live), R.color.colorCardStatusLive, addDimAnimation = true),

    PENDING(lazyString(R.string.ride_request_status_pending), R.color.colorCardStatusPending),

    ACCEPTED(lazyString(R.string.ride_request_status_accepted), R.color.colorCardStatusAccepted),

    DECLINED(lazyString(R.string.ride_request_status_declined), R.color.colorCardStatusDeclined),

    CANCELED(lazyString(R.string.ride_request_status_cancelled), R.color.colorCardStatusCancelled),

    /**
     * COMPLETED uses the cancelled background colour, so completed and canceled cards share a
     * background.
     */
    COMPLETED(lazyString(R.string.ride_request_status_completed), R.color.colorCardStatusCancelled)

}

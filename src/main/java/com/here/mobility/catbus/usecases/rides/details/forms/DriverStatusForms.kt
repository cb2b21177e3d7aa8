/*
 * Builders and copies through which the details screen produces the driver's pre-ride status and
 * the rows' interaction state. Each passes its arguments unchanged to the constructor or copy it
 * renames, and the three texts default to null.
 */
package com.here.mobility.catbus.usecases.rides.details.forms

import com.here.mobility.catbus.usecases.base.InteractionState
import com.here.mobility.catbus.usecases.rides.details.DriverPreRideStatus
import com.here.mobility.catbus.usecases.rides.details.RideDisplayRowsData
import com.here.mobility.catbus.usecases.rides.details.RidePassengerWaitingData

/**
 * The driver's pre-ride status as the details screen builds it: loading while the route is being
 * calculated, then when to leave, when they arrive and the drive button's text.
 */
internal fun DriverPreRideStatus(
    isLoading: Boolean,
    leaveAtString: CharSequence? = null,
    arriveByString: CharSequence? = null,
    driveButtonTitle: CharSequence? = null
) = DriverPreRideStatus(isLoading, leaveAtString, arriveByString, driveButtonTitle)

/** The details screen sets the rows' and the waiting view's interaction state by itself. */
internal fun RideDisplayRowsData.copy(state: InteractionState) = copy(loadingState = state)

/**
 * The same renaming as the rows' copy above, applied to the passenger waiting data; only
 * loadingState differs in the copy.
 */
internal fun RidePassengerWaitingData.copy(state: InteractionState) = copy(loadingState = state)

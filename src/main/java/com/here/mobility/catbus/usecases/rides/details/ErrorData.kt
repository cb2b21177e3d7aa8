/*
 * Ride-details state for an error, reported with an idle interaction state.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

class ErrorData : RideDetailsData(InteractionState.IDLE)

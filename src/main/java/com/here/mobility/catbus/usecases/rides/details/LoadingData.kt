/*
 * Ride-details state shown while loading, with a loading interaction state.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

class LoadingData : RideDetailsData(InteractionState.LOADING)

package com.here.mobility.catbus.usecases.rides.join

/**
 * Represents a state when {@link JoinRideData} has not been loaded yet.
 */
internal object LoadingData : JoinRideData()

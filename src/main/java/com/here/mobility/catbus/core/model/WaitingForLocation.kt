package com.here.mobility.catbus.core.model

/**
 * Will be emited by the [LocationRepository] once we requested the location
 */
internal object WaitingForLocation : RequestLocation()

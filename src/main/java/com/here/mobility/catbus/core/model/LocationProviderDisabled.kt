package com.here.mobility.catbus.core.model

/**
 * Will be emited by the [LocationRepository] if the location provider of the device is turned off
 * While we are waiting for any other location related event
 */
object LocationProviderDisabled : RequestLocation()

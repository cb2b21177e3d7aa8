package com.here.mobility.catbus.core.model

/**
 * Will be emited by the [LocationRepository] once the permission to get the location is granted
 */
object NoLocation : RequestLocation()

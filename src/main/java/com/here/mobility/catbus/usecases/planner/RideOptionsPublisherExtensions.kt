package com.here.mobility.catbus.usecases.planner

/**
 * The publisher's current options, read as a property.
 */
val RideOptionsPublisher.rideOptions: RideOptions get() = getRideOptions()

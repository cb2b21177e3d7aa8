@file:JvmName("MobilitySdkRepositoryKt")

package com.here.mobility.catbus.core.model

/**
 * This is the default reason cancelRide uses when the caller gives none.
 */
const val CANCELLATION_REASON = "Ride was cancelled by the user"

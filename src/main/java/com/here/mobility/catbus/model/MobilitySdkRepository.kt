/*
 * Declares a module-internal constant naming rides cancelled by provider.
 */
package com.here.mobility.catbus.model

internal const val CANCELLED_RIDES_BY_PROVIDER = "CANCELLED_RIDES_BY_PROVIDER"

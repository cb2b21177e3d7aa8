/*
 * Exception carrying a nullable routing error; data-class equality compares only that error.
 */
package com.here.mobility.navigation

import com.here.android.mpa.routing.RoutingError

data class RoutingException(val routeError: RoutingError?) : Exception()

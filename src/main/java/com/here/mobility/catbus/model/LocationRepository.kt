/*
 * Converts an Android Location to SystemLocation, narrowing coordinates from Double to Float.
 */
package com.here.mobility.catbus.model

import android.location.Location
import com.here.mobility.catbus.core.model.SystemLocation

fun Location.toSystemLocation() = SystemLocation(latitude.toFloat(), longitude.toFloat(), accuracy)

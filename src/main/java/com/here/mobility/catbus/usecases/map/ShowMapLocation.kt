/*
 * Map view state carrying the user location, its status and the tracking flag.
 */
package com.here.mobility.catbus.usecases.map

import com.here.mobility.catbus.core.model.SystemLocation

open class ShowMapLocation(
    open val userLocation: SystemLocation?,
    open val locationStatus: LocationStatus,
    open val trackingMode: Boolean
) : MapData()

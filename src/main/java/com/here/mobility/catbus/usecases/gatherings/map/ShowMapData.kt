/*
 * Map view data for a gathering: title, address and Float coordinates, plus location status and
 * tracking mode passed to ShowMapLocation.
 */
package com.here.mobility.catbus.usecases.gatherings.map

import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.usecases.map.LocationStatus
import com.here.mobility.catbus.usecases.map.ShowMapLocation

data class ShowMapData(
        val title: String,
        val address: String,
        val lat: Float,
        val lng: Float,
        override val userLocation: SystemLocation?,
        override val locationStatus: LocationStatus,
        override val trackingMode: Boolean) : ShowMapLocation(userLocation, locationStatus, trackingMode)

/*
 * View state holding just the user's position, shown before ride data.
 */
package com.here.mobility.catbus.usecases.rides.map

import com.here.mobility.catbus.usecases.map.MapData
import com.here.mobility.sdk.core.geo.LatLng

data class ShowLocationData(
    val userLocation: LatLng
) : MapData()

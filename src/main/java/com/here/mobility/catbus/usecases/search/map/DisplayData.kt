/*
 * Immutable view state that pairs a pinned location with its title, address, suggestion and button
 * and tooltip flags, and passes the user-location fields to ShowMapLocation's constructor.
 */
package com.here.mobility.catbus.usecases.search.map

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.usecases.map.LocationStatus
import com.here.mobility.catbus.usecases.map.ShowMapLocation

internal data class DisplayData(
    val title: String,
    val address: String,
    val pinnedLocation: Location,
    val suggestion: Suggestion,
    val isDoneButtonEnabled: Boolean,
    val isToolTipDisplayed: Boolean = true,
    override val userLocation: SystemLocation?,
    override val locationStatus: LocationStatus,
    override val trackingMode: Boolean
) : ShowMapLocation(userLocation, locationStatus, trackingMode)

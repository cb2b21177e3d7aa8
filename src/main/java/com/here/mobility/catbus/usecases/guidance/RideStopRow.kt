/*
 * Immutable display model for one stop in the guidance stop list, identified for diffing by rowId.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.core.data.Rider
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.framework.resources.ContextIcon

/**
 * As a data class, its equality compares every field, which RowDiff uses to decide whether a row's
 * contents changed.
 */
data class RideStopRow(
    val icon: ContextIcon? = null,
    val title: CharSequence = "",
    val name: CharSequence,
    val address: CharSequence = "",
    val riders: List<Rider> = emptyList(),
    val eta: CharSequence,
    override val rowId: String,
    val rideStopId: String,
    val waypointType: WaypointType,
    val passed: Boolean
) : Row

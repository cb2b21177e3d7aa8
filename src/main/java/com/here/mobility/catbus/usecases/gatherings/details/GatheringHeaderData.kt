/*
 * Immutable bundle of display values for the gathering details header: title, organizer, time,
 * place, visibility, recurrence, edit and delete titles, date parts and the more-info animation
 * state.
 */
package com.here.mobility.catbus.usecases.gatherings.details

import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.sdk.core.geo.LatLng

/**
 * note is the only parameter with a default, so callers that omit it must pass the parameters
 * after it by name.
 */
data class GatheringHeaderData(
    val title: CharSequence,
    val organizer: CharSequence,
    val coverImageUrl: Image,
    val time: CharSequence,
    val poiTitle: CharSequence,
    val poiAddress: CharSequence,
    val visibility: GatheringVisibility,
    val isRecurrent: Boolean,
    val editInstanceTitle: CharSequence,
    val deleteInstanceTitle: CharSequence,
    val location: LatLng,
    val note: CharSequence?  = null,
    val eventMonth: CharSequence,
    val eventDayOfMonth: Int,
    val dateRange: CharSequence,
    val moreInfoAnimationState: DisplayData.MoreInfoAnimationStates
)

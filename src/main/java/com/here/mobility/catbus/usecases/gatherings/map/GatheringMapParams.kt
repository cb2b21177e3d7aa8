/*
 * Parcelable screen parameters that carry the id of the gathering.
 */
package com.here.mobility.catbus.usecases.gatherings.map

import com.here.mobility.catbus.framework.BaseParams
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GatheringMapParams(val gatheringId: String) : BaseParams

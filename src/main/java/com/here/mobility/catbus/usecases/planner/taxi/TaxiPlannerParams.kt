/*
 * Parcelable parameters holding an optional gathering id, passed as BaseParams.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import com.here.mobility.catbus.framework.BaseParams
import kotlinx.android.parcel.Parcelize

@Parcelize
class TaxiPlannerParams(val gatheringId: String?) : BaseParams

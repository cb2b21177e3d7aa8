/*
 * Base of the ride details screen states: each state carries a loading state and a toolbar title
 * that defaults to a lazily resolved string resource.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.InteractionState

sealed class RideDetailsData(
    open val loadingState: InteractionState,
    open val toolbarTitle: CharSequence = R.string.demand_ride_details_title.lazyString()
)

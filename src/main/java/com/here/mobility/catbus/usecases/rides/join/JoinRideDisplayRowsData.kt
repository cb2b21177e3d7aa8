/*
 * Populated state: adapter rows, button text and enablement, toolbar title and loading state, plus
 * a toast shown only when non-null.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.core.data.RideDirection
import com.here.mobility.catbus.framework.ReactToast
import com.here.mobility.catbus.usecases.base.InteractionState

data class JoinRideDisplayRowsData(
    val loadingState: InteractionState,
    val points : List<JoinRideRow>,
    val enableButton : Boolean,
    val direction : RideDirection?,
    val title : CharSequence,
    val action : CharSequence,
    val toast: ReactToast? = null
) : JoinRideData()

/*
 * Maps rows data to a copy whose interaction state is LOADING, returning a new instance rather
 * than changing the one passed in.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

/**  Set interaction state as loading */
internal object ToLoadingRows : (RideDisplayRowsData) -> RideDisplayRowsData {
    override fun invoke(data: RideDisplayRowsData): RideDisplayRowsData {
        return data.copy(interactionState = InteractionState.LOADING)
    }
}

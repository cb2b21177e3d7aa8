/*
 * Maps rows data to a copy whose interaction state is BLOCKING, returning a new instance rather
 * than changing the one passed in.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

/**  Set interaction state as blocking */
internal object ToBlockingRows : (RideDisplayRowsData) -> RideDisplayRowsData {
    override fun invoke(it: RideDisplayRowsData): RideDisplayRowsData = it.run {
        copy(interactionState = InteractionState.BLOCKING)
    }
}

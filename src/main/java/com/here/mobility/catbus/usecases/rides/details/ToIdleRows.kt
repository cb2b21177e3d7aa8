/*
 * Maps rows data to a copy whose interaction state is IDLE, returning a new instance rather than
 * changing the one passed in.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

/**  Set interaction state back to IDLE */
internal object ToIdleRows : (RideDisplayRowsData) -> RideDisplayRowsData {
    override fun invoke(data: RideDisplayRowsData): RideDisplayRowsData {
        return data.copy(interactionState = InteractionState.IDLE)
    }
}

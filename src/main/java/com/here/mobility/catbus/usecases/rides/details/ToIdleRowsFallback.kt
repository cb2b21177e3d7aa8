/*
 * Produces the same result as ToIdleRows: a copy of the rows data with interaction state IDLE, the
 * input left as is.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

/**  Reset interaction state back to IDLE */
internal object ToIdleRowsFallback : (RideDisplayRowsData) -> RideDisplayRowsData {
    override fun invoke(data: RideDisplayRowsData): RideDisplayRowsData {
        return data.copy(interactionState = InteractionState.IDLE)
    }
}

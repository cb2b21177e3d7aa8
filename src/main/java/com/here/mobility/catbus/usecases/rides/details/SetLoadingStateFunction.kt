/*
 * Copies the rows, waiting and on-board screen data with the given loading state, and returns
 * LoadingData and ErrorData unchanged. The when expression has no else branch.
 */
package com.here.mobility.catbus.usecases.rides.details

import com.here.mobility.catbus.usecases.base.InteractionState

class SetLoadingStateFunction(private val state: InteractionState) : (RideDetailsData) -> RideDetailsData {
    override fun invoke(data: RideDetailsData) = when (data) {
        is RideDisplayRowsData -> data.copy(loadingState = state)
        is RidePassengerWaitingData -> data.copy(loadingState = state)
        is RidePassengerOnBoardData -> data.copy(loadingState = state)
        is LoadingData, is ErrorData -> data
    }
}

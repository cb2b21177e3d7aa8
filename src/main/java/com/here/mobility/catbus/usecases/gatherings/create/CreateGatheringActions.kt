package com.here.mobility.catbus.usecases.gatherings.create

/**
 * Defines the actions done by the current view model
 */
interface CreateGatheringActions : GatheringActions {
    /**
     * Receives the id of the gathering that was just created.
     */
    fun onGatheringCreated(gatheringId: String)
}

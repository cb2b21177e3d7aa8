/*
 * Screen callbacks for edited gatherings, adding edit and delete notifications.
 */
package com.here.mobility.catbus.usecases.gatherings.create

interface EditGatheringActions : GatheringActions {
    fun onGatheringEdit()
    fun onGatheringDeleted()
}

/*
 * Declares the single callback for a request to create a gathering.
 */
package com.here.mobility.catbus.usecases.gatherings

interface GatheringsActions {

    fun onCreateNewGatheringClicked()
}

/*
 * Result of deleting a single gathering by id, not its occurrences.
 */
package com.here.mobility.catbus.core.model.gatherings

class DeleteInstanceGatheringResponse : DeleteGatheringResponse()

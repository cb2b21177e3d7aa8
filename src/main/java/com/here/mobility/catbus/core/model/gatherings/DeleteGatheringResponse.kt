/*
 * Sealed base so callers can match both delete results exhaustively.
 */
package com.here.mobility.catbus.core.model.gatherings

sealed class DeleteGatheringResponse

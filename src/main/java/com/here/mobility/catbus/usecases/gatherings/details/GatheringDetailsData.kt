/*
 * Sealed base for the states that the details fragment's applyViewData switches on, such as
 * loading, error, not-found and display.
 */
package com.here.mobility.catbus.usecases.gatherings.details

sealed class GatheringDetailsData

package com.here.mobility.catbus.usecases.gatherings.details

/**
 * A GatheringDetailsData case whose only field, isBlocking, decides data-class equality.
 */
data class LoadingData(val isBlocking: Boolean) : GatheringDetailsData()

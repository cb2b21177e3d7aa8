package com.here.mobility.catbus.usecases.gatherings.details

/**
 * A details state with no fields; as a plain class, two instances are equal only when identical.
 */
class GatheringNotFoundData : GatheringDetailsData()

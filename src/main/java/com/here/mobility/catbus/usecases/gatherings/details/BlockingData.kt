/*
 * A state with no fields, for which the details fragment shows a blocking loader.
 */
package com.here.mobility.catbus.usecases.gatherings.details

class BlockingData : GatheringDetailsData()

/*
 * A state with no fields, for which the details fragment shows its error layout.
 */
package com.here.mobility.catbus.usecases.gatherings.details

class ErrorData : GatheringDetailsData()

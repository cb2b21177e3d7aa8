/*
 * Details state with no payload; the fragment shows the error view.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

object ErrorData : PTRideDetailsData()

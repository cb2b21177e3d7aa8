/*
 * Details state with no payload; the fragment's else branch ignores it.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

object LoadingData : PTRideDetailsData()

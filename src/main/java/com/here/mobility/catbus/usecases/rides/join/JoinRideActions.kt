/*
 * Callbacks reporting a join-ride outcome or an add-waypoint request, each tagged with a request
 * id.
 */
package com.here.mobility.catbus.usecases.rides.join

import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface JoinRideActions : ViewModelCommonAction {
    fun onRideJoined(result: Result, requestId: Int)
    fun onAddWayPoint(requestId: Int)
}

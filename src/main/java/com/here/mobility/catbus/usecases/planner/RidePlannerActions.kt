/*
 * Adds planner callbacks to the common actions: address change by request id, denied permission
 * and ride not found.
 */
package com.here.mobility.catbus.usecases.planner

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface RidePlannerActions : ViewModelCommonAction {

    fun onChangeAddress(requestId: Int)

    fun onPermissionNotGrantedForRidePlanner()

    fun onRideNotFound()
}

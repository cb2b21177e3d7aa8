/*
 * Callbacks for asking to change a ride's origin or destination.
 */
package com.here.mobility.catbus.usecases.planner

interface RideOptionActions {
    fun requestChangeOrigin()
    fun requestChangeDestination()
}

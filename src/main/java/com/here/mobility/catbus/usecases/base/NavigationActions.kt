/*
 * Declares callbacks that an implementer provides for each selectable navigation destination.
 */
package com.here.mobility.catbus.usecases.base

interface NavigationActions {
    fun onAddGatheringSelected()
    fun onGatheringListSelected()
    fun onRideListSelected()
    fun onGroupsSelected()
    fun onProfileSelected()
}

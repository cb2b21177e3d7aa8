/*
 * Dashboard callbacks for the ride going live, calling a rider and clearing notifications.
 */
package com.here.mobility.catbus.usecases.guidance

interface RideGuidanceDashboardActions : GuidanceDashboardActions {

    fun onRideIsLive()

    fun onPhoneCall(phoneNumber: String)

    fun clearNotification(notificationId: Int)
}

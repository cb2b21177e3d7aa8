/*
 * Lets the notification panel open a gathering's tracked invitees.
 */
package com.here.mobility.catbus.usecases.guidance

interface RideNotificationActions {

    fun showTrackedInvitees(gatheringId: String, gatheringAdminId: String, canInvite: Boolean)
}

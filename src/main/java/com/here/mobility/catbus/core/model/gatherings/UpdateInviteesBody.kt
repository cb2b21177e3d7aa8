/*
 * Request body carrying the single invitee status to set.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.InviteeStatus

data class UpdateInviteesBody(val status: InviteeStatus)

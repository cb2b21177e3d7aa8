/*
 * Wraps one Invitation, mapped by Moshi to the invitation key, and set to Invitation() when none
 * is passed.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Invitation
import com.squareup.moshi.Json

data class GatheringLinkResponse(
    @Json(name="invitation")
    val invitation: Invitation = Invitation()
)

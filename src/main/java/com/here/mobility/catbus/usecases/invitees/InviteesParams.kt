/*
 * Holds the parcelable screen parameters for a ride or a gathering, and each variant derives its
 * InvitesQuery from its own id.
 */
package com.here.mobility.catbus.usecases.invitees

import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.framework.BaseParams
import kotlinx.android.parcel.Parcelize

sealed class InviteesParams : BaseParams {
    abstract val query: InvitesQuery
    abstract val canInvite: Boolean

    @Parcelize
    data class Ride(val rideId: String, override val canInvite: Boolean) : InviteesParams() {
        override val query: InvitesQuery
            get() = InvitesQuery.Ride(rideId)
    }

    @Parcelize
    data class Gathering(val gatheringId: String, val gatheringAdminId: String, override val canInvite: Boolean) : InviteesParams() {
        /**
         * gatheringAdminId plays no part in the query; only gatheringId does.
         */
        override val query: InvitesQuery
            get() = InvitesQuery.Gathering(gatheringId)
    }
}

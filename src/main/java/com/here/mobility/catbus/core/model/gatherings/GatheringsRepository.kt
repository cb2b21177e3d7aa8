package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.CoverImage
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.data.User
import io.reactivex.Observable as k
import io.reactivex.Single as r

interface GatheringsRepository {
    fun createGathering(info: GatheringContent.Info,
                        users: List<User>,
                        recurrence: Recurrence? = null): r<GatheringContent>

    /**
     * Each get has a refresh counterpart taking the same key: get returns k, refresh returns r.
     */
    fun refreshGathering(gatheringId: String): r<GatheringContent>
    fun getGathering(gatheringId: String): k<GatheringContent>
    fun getGatherings(query: GatheringQuery): k<GatheringsContentResponse>
    fun refreshGatheringQuery(query: GatheringQuery): r<GatheringsContentResponse>
    fun updateGatheringStatus(gatheringId: String, status: InviteeStatus): r<Unit>
    /**
     * scope, ONE or ALL, sets how far an invitee, info or delete change reaches.
     */
    fun updateGatheringInvitees(gatheringId: String, users: List<User>, scope: Scope): r<GatheringContent>
    fun observeGatherings(): k<GatheringContent>
    fun updateGatheringInfo(info: GatheringContent.Info, scope: Scope): r<GatheringContent>
    fun deleteGathering(gatheringId: String, scope: Scope): r<Unit>
    fun createGatheringLink(gatheringId: String): r<String>
    fun getGatheringCoverImages(): r<List<CoverImage>>
}

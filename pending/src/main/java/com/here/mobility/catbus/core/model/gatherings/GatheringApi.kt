package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees

import f.c.a_2
import f.c.b_2
import f.c.f_2
import f.c.n
import f.c.o
import f.c.s
import f.c.t

import io.d.k
import io.d.r

interface GatheringApi {

    @o(a = "gatherings")
    fun createGathering(@a_2 body: GatheringBody): r<Gathering>

    @n(a = "gatherings/{gathering_id}")
    fun updateGathering(@s(a = "gathering_id") id: String, @a_2 body: UpdateGatheringBody): r<Gathering>

    /**
     * timeFrom and pageSize have no defaults. Callers that skip other arguments must pass these
     * two by name.
     */
    @f_2(a = "gatherings/my_gatherings")
    fun getMyGatherings(
        @t(a = "time_filter.from") timeFrom: String,
        @t(a = "time_filter.to") timeTo: String? = null,
        @t(a = "pagination.page_size") pageSize: Int,
        @t(a = "pagination.before") pageBefore: String? = null,
        @t(a = "pagination.after") pageAfter: String? = null,
        @t(a = "expand.my_rides") expandMyRides: Boolean = true,
        @t(a = "expand.rides") expandRides: Boolean = true,
        @t(a = "expand.invitees") expandInvitees: Boolean = true,
        @t(a = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @t(a = "expand.recurrence") expandRecurrence: Boolean = true,
        @t(a = "expand.is_editable") expandIsEditable: Boolean = true,
        @t(a = "expand.organizer") expandOrganizer: Boolean = true

    ): k<GatheringsContentResponse>

    /**
     * Every visibility and expand flag defaults to true, so a call that sets none asks for the
     * widest result.
     */
    @f_2(a = "v2/gatherings")
    fun getGatherings(
        @t(a = "time_filter.from") timeFrom: String,
        @t(a = "time_filter.to") timeTo: String? = null,
        @t(a = "pagination.page_size") pageSize: Int,
        @t(a = "pagination.before") pageBefore: String? = null,
        @t(a = "pagination.after") pageAfter: String? = null,
        @t(a = "distance_filter.center.lng") centerLng: Float? = null,
        @t(a = "distance_filter.center.lat") centerLat: Float? = null,
        @t(a = "distance_filter.inner_radius") innerRadius: Int? = null,
        @t(a = "distance_filter.outer_radius") outerRadius: Int? = null,
        @t(a = "visibility_reason_filter.include_public_gatherings") includePublicGatherings: Boolean = true,
        @t(a = "visibility_reason_filter.include_invited_gatherings") includeInvitedGatherings: String? = null,
        @t(a = "visibility_reason_filter.include_owned_gatherings") includeOwnedGatherings: Boolean = true,
        @t(a = "expand.my_rides") expandMyRides: Boolean = true,
        @t(a = "expand.rides") expandRides: Boolean = true,
        @t(a = "expand.invitees") expandInvitees: Boolean = true,
        @t(a = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @t(a = "expand.recurrence") expandRecurrence: Boolean = true,
        @t(a = "expand.is_editable") expandIsEditable: Boolean = true,
        @t(a = "expand.organizer") expandOrganizer: Boolean = true
    ): k<GatheringsContentResponse>

    /**
     * The expand flags are fixed in the path and match the defaults of the list calls, so one
     * gathering comes back with the same fields. Changing a flag means editing this string.
     */
    @f_2(a = "v2/gatherings/{id}?expand.my_rides=true&expand.rides=true&expand.invitees=true&expand.rsvp_status=true&expand.recurrence=true&expand.is_editable=true&expand.organizer=true")
    fun getGatheringContent(@s(a = "id") gatheringId: String): k<GatheringContentResponse>

    @o(a = "gatherings/{gatheringId}/invitees")
    fun addInviteesToGathering(
        @s(a = "gatheringId") gatheringId: String,
        @a_2 body: AddInviteesBody
    ): r<AddInviteesResponse>

    @f_2(a = "gatherings/{gathering_id}/invitees")
    fun getInvitees(@s(a = "gathering_id") id: String): k<Invitees>

    @n(a = "gatherings/{gatheringId}/invitees")
    fun updateMyGatheringStatus(@s(a = "gatheringId") id: String, @a_2 body: UpdateInviteesBody)
        : r<UpdateInviteesResponse>

    /**
     * This path sits at the root, not under gatherings.
     */
    @o(a = "invitation")
    fun createGatheringLink(@a_2 body: GatheringLinkBody): r<GatheringLinkResponse>

    @f_2(a = "gatherings/{gathering_id}/tracker")
    fun getTrackedInvitees(@s(a = "gathering_id") id: String): r<TrackedInvitees>

    /**
     * Without /occurrences this path deletes a single instance. Both delete calls return
     * subclasses of DeleteGatheringResponse.
     */
    @b_2(a = "gatherings/{id}")
    fun deleteInstanceGathering(
        @s(a = "id") gatheringId: String
    ): r<DeleteInstanceGatheringResponse>

    @b_2(a = "gatherings/{id}/occurrences")
    fun deleteAllOccurrencesGathering(
        @s(a = "id") gatheringId: String
    ): r<DeleteAllOccurrencesGatheringResponse>

    /**
     * entityType defaults to gatherings, so callers normally pass nothing.
     */
    @f_2(a = "resources/coverphotos")
    fun requestCoverImages(
        @t(a = "entityType") entityType: String = "gatherings"
    ): r<CoverImagesResponse>
}

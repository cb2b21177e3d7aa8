package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees

import retrofit2.http.Body as a_2
import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.PATCH as n
import retrofit2.http.POST as o
import retrofit2.http.Path as s
import retrofit2.http.Query as t

import io.reactivex.Observable as k
import io.reactivex.Single as r

interface GatheringApi {

    @o(value = "gatherings")
    fun createGathering(@a_2 body: GatheringBody): r<Gathering>

    @n(value = "gatherings/{gathering_id}")
    fun updateGathering(@s(value = "gathering_id") id: String, @a_2 body: UpdateGatheringBody): r<Gathering>

    /**
     * timeFrom and pageSize have no defaults. Callers that skip other arguments must pass these
     * two by name.
     */
    @f_2(value = "gatherings/my_gatherings")
    fun getMyGatherings(
        @t(value = "time_filter.from") timeFrom: String,
        @t(value = "time_filter.to") timeTo: String? = null,
        @t(value = "pagination.page_size") pageSize: Int,
        @t(value = "pagination.before") pageBefore: String? = null,
        @t(value = "pagination.after") pageAfter: String? = null,
        @t(value = "expand.my_rides") expandMyRides: Boolean = true,
        @t(value = "expand.rides") expandRides: Boolean = true,
        @t(value = "expand.invitees") expandInvitees: Boolean = true,
        @t(value = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @t(value = "expand.recurrence") expandRecurrence: Boolean = true,
        @t(value = "expand.is_editable") expandIsEditable: Boolean = true,
        @t(value = "expand.organizer") expandOrganizer: Boolean = true

    ): k<GatheringsContentResponse>

    /**
     * Every visibility and expand flag defaults to true, so a call that sets none asks for the
     * widest result.
     */
    @f_2(value = "v2/gatherings")
    fun getGatherings(
        @t(value = "time_filter.from") timeFrom: String,
        @t(value = "time_filter.to") timeTo: String? = null,
        @t(value = "pagination.page_size") pageSize: Int,
        @t(value = "pagination.before") pageBefore: String? = null,
        @t(value = "pagination.after") pageAfter: String? = null,
        @t(value = "distance_filter.center.lng") centerLng: Float? = null,
        @t(value = "distance_filter.center.lat") centerLat: Float? = null,
        @t(value = "distance_filter.inner_radius") innerRadius: Int? = null,
        @t(value = "distance_filter.outer_radius") outerRadius: Int? = null,
        @t(value = "visibility_reason_filter.include_public_gatherings") includePublicGatherings: Boolean = true,
        @t(value = "visibility_reason_filter.include_invited_gatherings") includeInvitedGatherings: String? = null,
        @t(value = "visibility_reason_filter.include_owned_gatherings") includeOwnedGatherings: Boolean = true,
        @t(value = "expand.my_rides") expandMyRides: Boolean = true,
        @t(value = "expand.rides") expandRides: Boolean = true,
        @t(value = "expand.invitees") expandInvitees: Boolean = true,
        @t(value = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @t(value = "expand.recurrence") expandRecurrence: Boolean = true,
        @t(value = "expand.is_editable") expandIsEditable: Boolean = true,
        @t(value = "expand.organizer") expandOrganizer: Boolean = true
    ): k<GatheringsContentResponse>

    /**
     * The expand flags are fixed in the path and match the defaults of the list calls, so one
     * gathering comes back with the same fields. Changing a flag means editing this string.
     */
    @f_2(value = "v2/gatherings/{id}?expand.my_rides=true&expand.rides=true&expand.invitees=true&expand.rsvp_status=true&expand.recurrence=true&expand.is_editable=true&expand.organizer=true")
    fun getGatheringContent(@s(value = "id") gatheringId: String): k<GatheringContentResponse>

    @o(value = "gatherings/{gatheringId}/invitees")
    fun addInviteesToGathering(
        @s(value = "gatheringId") gatheringId: String,
        @a_2 body: AddInviteesBody
    ): r<AddInviteesResponse>

    @f_2(value = "gatherings/{gathering_id}/invitees")
    fun getInvitees(@s(value = "gathering_id") id: String): k<Invitees>

    @n(value = "gatherings/{gatheringId}/invitees")
    fun updateMyGatheringStatus(@s(value = "gatheringId") id: String, @a_2 body: UpdateInviteesBody)
        : r<UpdateInviteesResponse>

    /**
     * This path sits at the root, not under gatherings.
     */
    @o(value = "invitation")
    fun createGatheringLink(@a_2 body: GatheringLinkBody): r<GatheringLinkResponse>

    @f_2(value = "gatherings/{gathering_id}/tracker")
    fun getTrackedInvitees(@s(value = "gathering_id") id: String): r<TrackedInvitees>

    /**
     * Without /occurrences this path deletes a single instance. Both delete calls return
     * subclasses of DeleteGatheringResponse.
     */
    @b_2(value = "gatherings/{id}")
    fun deleteInstanceGathering(
        @s(value = "id") gatheringId: String
    ): r<DeleteInstanceGatheringResponse>

    @b_2(value = "gatherings/{id}/occurrences")
    fun deleteAllOccurrencesGathering(
        @s(value = "id") gatheringId: String
    ): r<DeleteAllOccurrencesGatheringResponse>

    /**
     * entityType defaults to gatherings, so callers normally pass nothing.
     */
    @f_2(value = "resources/coverphotos")
    fun requestCoverImages(
        @t(value = "entityType") entityType: String = "gatherings"
    ): r<CoverImagesResponse>
}

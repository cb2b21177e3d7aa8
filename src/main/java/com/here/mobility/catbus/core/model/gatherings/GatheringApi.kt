/*
 * Retrofit service describing the gathering HTTP endpoints; Retrofit builds the implementation
 * from these annotations, and each call returns an RxJava Single for one-shot writes and reads or
 * an Observable for listing and fetching content. Request bodies such as GatheringBody,
 * AddInviteesBody and UpdateInviteesBody are serialized by the configured converter, and every
 * path is relative to the base URL of the Retrofit instance. No request is sent until the returned
 * stream is subscribed, and each subscription sends its own request.
 */
package com.here.mobility.catbus.core.model.gatherings

import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.Invitees
import com.here.mobility.catbus.core.data.TrackedInvitees

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable
import io.reactivex.Single

interface GatheringApi {

    /**
     * Creates a gathering from a GatheringBody and emits the server's Gathering.
     */
    @POST(value = "gatherings")
    fun createGathering(@Body body: GatheringBody): Single<Gathering>

    /**
     * Partial update of one gathering; the id fills the gathering_id path segment.
     */
    @PATCH(value = "gatherings/{gathering_id}")
    fun updateGathering(@Path(value = "gathering_id") id: String, @Body body: UpdateGatheringBody): Single<Gathering>

    /**
     * Lists the caller's gatherings from timeFrom on; Retrofit leaves out null query values, so a
     * first page passing only timeFrom and pageSize sends time_filter.from, pagination.page_size
     * and the seven expand flags, all true unless a caller passes false.
     */
    @GET(value = "gatherings/my_gatherings")
    fun getMyGatherings(
        @Query(value = "time_filter.from") timeFrom: String,
        @Query(value = "time_filter.to") timeTo: String? = null,
        @Query(value = "pagination.page_size") pageSize: Int,
        @Query(value = "pagination.before") pageBefore: String? = null,
        @Query(value = "pagination.after") pageAfter: String? = null,
        @Query(value = "expand.my_rides") expandMyRides: Boolean = true,
        @Query(value = "expand.rides") expandRides: Boolean = true,
        @Query(value = "expand.invitees") expandInvitees: Boolean = true,
        @Query(value = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @Query(value = "expand.recurrence") expandRecurrence: Boolean = true,
        @Query(value = "expand.is_editable") expandIsEditable: Boolean = true,
        @Query(value = "expand.organizer") expandOrganizer: Boolean = true

    ): Observable<GatheringsContentResponse>

    /**
     * The v2 listing adds a distance filter; center coordinates and radii are sent only when
     * non-null. includeInvitedGatherings is a nullable String, so it is omitted by default while
     * public and owned gatherings are requested as true.
     */
    @GET(value = "v2/gatherings")
    fun getGatherings(
        @Query(value = "time_filter.from") timeFrom: String,
        @Query(value = "time_filter.to") timeTo: String? = null,
        @Query(value = "pagination.page_size") pageSize: Int,
        @Query(value = "pagination.before") pageBefore: String? = null,
        @Query(value = "pagination.after") pageAfter: String? = null,
        @Query(value = "distance_filter.center.lng") centerLng: Float? = null,
        @Query(value = "distance_filter.center.lat") centerLat: Float? = null,
        @Query(value = "distance_filter.inner_radius") innerRadius: Int? = null,
        @Query(value = "distance_filter.outer_radius") outerRadius: Int? = null,
        @Query(value = "visibility_reason_filter.include_public_gatherings") includePublicGatherings: Boolean = true,
        @Query(value = "visibility_reason_filter.include_invited_gatherings") includeInvitedGatherings: String? = null,
        @Query(value = "visibility_reason_filter.include_owned_gatherings") includeOwnedGatherings: Boolean = true,
        @Query(value = "expand.my_rides") expandMyRides: Boolean = true,
        @Query(value = "expand.rides") expandRides: Boolean = true,
        @Query(value = "expand.invitees") expandInvitees: Boolean = true,
        @Query(value = "expand.rsvp_status") expandRsvpStatus: Boolean = true,
        @Query(value = "expand.recurrence") expandRecurrence: Boolean = true,
        @Query(value = "expand.is_editable") expandIsEditable: Boolean = true,
        @Query(value = "expand.organizer") expandOrganizer: Boolean = true
    ): Observable<GatheringsContentResponse>

    /**
     * The expand flags are fixed in the path template, so this fetch always asks for the same
     * seven expansions and no caller can turn one off.
     */
    @GET(value = "v2/gatherings/{id}?expand.my_rides=true&expand.rides=true&expand.invitees=true&expand.rsvp_status=true&expand.recurrence=true&expand.is_editable=true&expand.organizer=true")
    fun getGatheringContent(@Path(value = "id") gatheringId: String): Observable<GatheringContentResponse>

    /**
     * Posts invitees to one gathering; the server's reply maps into AddInviteesResponse.
     */
    @POST(value = "gatherings/{gatheringId}/invitees")
    fun addInviteesToGathering(
        @Path(value = "gatheringId") gatheringId: String,
        @Body body: AddInviteesBody
    ): Single<AddInviteesResponse>

    /**
     * The Observable emits one Invitees item per subscription, then completes.
     */
    @GET(value = "gatherings/{gathering_id}/invitees")
    fun getInvitees(@Path(value = "gathering_id") id: String): Observable<Invitees>

    /**
     * Same invitees path as addInviteesToGathering; only the HTTP method tells the two apart.
     */
    @PATCH(value = "gatherings/{gatheringId}/invitees")
    fun updateMyGatheringStatus(@Path(value = "gatheringId") id: String, @Body body: UpdateInviteesBody)
        : Single<UpdateInviteesResponse>

    /**
     * Posts to the top-level invitation path, not under gatherings, returning a
     * GatheringLinkResponse.
     */
    @POST(value = "invitation")
    fun createGatheringLink(@Body body: GatheringLinkBody): Single<GatheringLinkResponse>

    /**
     * Reads a gathering's tracker resource once as a Single.
     */
    @GET(value = "gatherings/{gathering_id}/tracker")
    fun getTrackedInvitees(@Path(value = "gathering_id") id: String): Single<TrackedInvitees>

    /**
     * Deletes one gathering by id; its partner below adds /occurrences, and both results share
     * DeleteGatheringResponse.
     */
    @DELETE(value = "gatherings/{id}")
    fun deleteInstanceGathering(
        @Path(value = "id") gatheringId: String
    ): Single<DeleteInstanceGatheringResponse>

    /**
     * Same id, occurrences path; the distinct result type lets callers tell which delete ran.
     */
    @DELETE(value = "gatherings/{id}/occurrences")
    fun deleteAllOccurrencesGathering(
        @Path(value = "id") gatheringId: String
    ): Single<DeleteAllOccurrencesGatheringResponse>

    /**
     * With no argument the query sends entityType=gatherings; any other value is passed through
     * unchanged.
     */
    @GET(value = "resources/coverphotos")
    fun requestCoverImages(
        @Query(value = "entityType") entityType: String = "gatherings"
    ): Single<CoverImagesResponse>
}

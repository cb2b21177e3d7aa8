/*
 * Wraps the gathering, rides, invitees, groups and profile APIs so that successful mutating calls
 * clear or refresh the matching caches in a StoreProvider. Kotlin class delegation forwards every
 * interface method not overridden here to its delegate unchanged. Each override takes the
 * delegate's Single and attaches its cache work through doOnCacheChanged. That work runs only on
 * success and before the caller's subscriber sees the result, so a failed request leaves every
 * store as it was. The constructor is private, and Factory builds one interceptor for each
 * StoreProvider from a fixed set of five APIs.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.data.Booking
import com.here.mobility.catbus.core.data.ExpandedUpcomingRide
import com.here.mobility.catbus.core.data.Gathering
import com.here.mobility.catbus.core.data.RideLiveEvent
import com.here.mobility.catbus.core.data.TrackedInvitees
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.gatherings.AddInviteesBody
import com.here.mobility.catbus.core.model.gatherings.AddInviteesResponse
import com.here.mobility.catbus.core.model.gatherings.DeleteAllOccurrencesGatheringResponse
import com.here.mobility.catbus.core.model.gatherings.DeleteInstanceGatheringResponse
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.gatherings.GatheringBody
import com.here.mobility.catbus.core.model.gatherings.GatheringContentResponse
import com.here.mobility.catbus.core.model.gatherings.GatheringLinkBody
import com.here.mobility.catbus.core.model.gatherings.GatheringLinkResponse
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.UpdateGatheringBody
import com.here.mobility.catbus.core.model.gatherings.UpdateInviteesBody
import com.here.mobility.catbus.core.model.gatherings.UpdateInviteesResponse
import com.here.mobility.catbus.core.model.groups.AddMembersResponse
import com.here.mobility.catbus.core.model.groups.GroupsApi
import com.here.mobility.catbus.core.model.groups.LeaveGroupResponse
import com.here.mobility.catbus.core.model.groups.PostGroupMembers
import com.here.mobility.catbus.core.model.groups.PostGroupRequest
import com.here.mobility.catbus.core.model.groups.PostGroupResponse
import com.here.mobility.catbus.core.model.invites.InviteToRideRequest
import com.here.mobility.catbus.core.model.invites.InvitedRiders
import com.here.mobility.catbus.core.model.invites.InviteesApi
import com.here.mobility.catbus.core.model.invites.InvitesQuery
import com.here.mobility.catbus.core.model.rides.BookRideBody
import com.here.mobility.catbus.core.model.rides.BookingResponse
import com.here.mobility.catbus.core.model.rides.BookingStatusBody
import com.here.mobility.catbus.core.model.rides.DeleteRideResponse
import com.here.mobility.catbus.core.model.rides.EditRideBody
import com.here.mobility.catbus.core.model.rides.RideBody
import com.here.mobility.catbus.core.model.rides.RidePlanBody
import com.here.mobility.catbus.core.model.rides.RidePlanUpdateBody
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.rides.UpdateRideResponse
import com.here.mobility.catbus.core.model.rides.UpdateRideStatusResponse
import com.here.mobility.catbus.core.model.users.ProfileApi
import com.here.mobility.catbus.core.model.users.ProfileQuery
import com.here.mobility.catbus.core.model.users.ProfileResponse
import com.here.mobility.catbus.core.model.users.UpdateProfileRequest
import com.here.mobility.catbus.core.model.users.UpdateUserInfoRequest
import com.here.mobility.catbus.model.rides.RidesStore

import okhttp3.MultipartBody

import retrofit2.Response

import io.reactivex.functions.Consumer
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Creation goes only through Factory.create, which pairs the shared API delegates with a given
 * StoreProvider.
 */
class StoreCacheInterceptor private constructor(
    private val storeProvider: StoreProvider,
    private val gatheringApi: GatheringApi,
    private val ridesApi: RidesApi,
    private val inviteesApi: InviteesApi,
    private val groupsApi: GroupsApi,
    private val profileApi: ProfileApi
) : GatheringApi by gatheringApi,
    RidesApi by ridesApi,
    InviteesApi by inviteesApi,
    GroupsApi by groupsApi,
    ProfileApi by profileApi {

    /**
     * Drops the cached gathering item and its invites list, both keyed by the same gathering id.
     */
    private fun clearGatheringCache(gatheringId: String) {
        storeProvider.gatheringItemStore.clear(gatheringId)
        storeProvider.invitesStore.clear(InvitesQuery.Gathering(gatheringId))
    }

    /**
     * Clears only the invites list keyed by this ride; the ride item and ride lists are left
     * alone.
     */
    private fun clearRideInvitesCache(rideId: String) {
        storeProvider.invitesStore.clear(InvitesQuery.Ride(rideId))
    }

    /**
     * Same as the second half of clearGatheringCache, for callers that must keep the gathering
     * item cached.
     */
    private fun clearGatheringInvitesCache(gatheringId: String) {
        storeProvider.invitesStore.clear(InvitesQuery.Gathering(gatheringId))
    }

    /**
     * With no id the whole tracked-invitees store is emptied, as postRideEvent does; with an id
     * only that gathering's entry goes.
     */
    private fun clearTrackedInvitees(gatheringId: String? = null) {
        if (gatheringId == null) storeProvider.trackedInviteesStore.clear()
        else storeProvider.trackedInviteesStore.clear(InvitesQuery.Gathering(gatheringId))
    }

    /**
     * A null query clears every cached gathering query, not just one list.
     */
    private fun clearGatheringQueryCache(query: GatheringQuery? = null) {
        if (query == null)
            storeProvider.gatheringQueryStore.clear()
        else storeProvider.gatheringQueryStore.clear(query)
    }

    /**
     * The user's own ride list is always cleared; the gathering list and the ride item are cleared
     * only when their ids are given. For example, clearRideCache(rideId = "r1") clears the My list
     * and item "r1" but no gathering list.
     */
    private fun clearRideCache(gatheringId: String? = null, rideId: String? = null) {
        storeProvider.rideQueryStore.clear(RidesStore.Query.Key.My)
        gatheringId?.let {
            storeProvider.rideQueryStore.clear(RidesStore.Query.Key.Gathering(it))
        }
        rideId?.let {
            storeProvider.rideItemStore.clear(it)
        }
    }

    /**
     * Only the MyStats entry is cleared; other keys in statsStore stay.
     */
    private fun clearStatsCache() {
        storeProvider.statsStore.clear(ProfileQuery.MyStats)
    }

    // Runs the block on each successful result, before it reaches the caller.
    private fun <T> Single<T>.doOnCacheChanged(block: (T) -> Unit): Single<T> {
        // doOnSuccess runs the block synchronously on the success path, so an exception thrown
        // while clearing turns the Single into an error for the caller.
        return doOnSuccess(Consumer { block(it) })
    }

    /**
     * Puts the server's returned ride into the item store's memory instead of clearing it, then
     * drops the lists that may still show the old plan.
     */
    private fun updatePlannedRideCache(rideId: String, userRide: UserRide) {
        storeProvider.rideItemStore.updateMemory(rideId, userRide)
        userRide.info.gathering?.gatheringId?.let {
            // Remove the gathering's rides list from the cache
            storeProvider.rideQueryStore.clear(RidesStore.Query.Key.Gathering(it))
        }
        // Remove the user's rides list from the cache
        storeProvider.rideQueryStore.clear(RidesStore.Query.Key.My)
    }

    override fun addInviteesToGathering(
        gatheringId: String,
        invitees: AddInviteesBody
    ): Single<AddInviteesResponse> = gatheringApi.addInviteesToGathering(gatheringId, invitees)
        .doOnCacheChanged {
            // New invitees change both the gathering item and its invites list.
            clearGatheringCache(gatheringId)
        }

    override fun addMembers(
        groupId: String,
        request: PostGroupMembers
    ): Single<AddMembersResponse> = groupsApi.addMembers(groupId, request).doOnCacheChanged {
        // Group membership can show up in any cached group entry, so the whole groups store is
        // emptied.
        storeProvider.groupsStore.clear()
    }

    override fun addRideInvitees(rideId: String, request: InviteToRideRequest): Single<InvitedRiders> =
        inviteesApi.addRideInvitees(rideId, request).doOnCacheChanged {
            // request.gatheringId may be null, in which case clearRideCache skips the gathering
            // list.
            clearRideInvitesCache(rideId)
            clearRideCache(request.gatheringId, rideId)
        }

    override fun bookRide(rideId: String, bookRideBody: BookRideBody): Single<Booking> =
        ridesApi.bookRide(rideId, bookRideBody).doOnCacheChanged {
        // Booking clears every ride query key, not just My, together with all gathering queries,
        // since a booking can change lists this ride belongs to.
        storeProvider.rideQueryStore.clear()
        storeProvider.rideItemStore.clear(rideId)
        storeProvider.gatheringQueryStore.clear()
        clearStatsCache()
    }

    /**
     * Empties every store StoreProvider exposes; profile updates call it because profile data can
     * appear in any cached entry.
     */
    internal fun clearAll() {
        storeProvider.usersStore.clear()
        storeProvider.profileStore.clear()
        storeProvider.statsStore.clear()
        storeProvider.rideItemStore.clear()
        storeProvider.invitesStore.clear()
        storeProvider.trackedInviteesStore.clear()
        storeProvider.rideQueryStore.clear()
        storeProvider.gatheringItemStore.clear()
        storeProvider.gatheringQueryStore.clear()
        storeProvider.groupsStore.clear()
    }

    override fun createGathering(gatheringBody: GatheringBody): Single<Gathering> =
        gatheringApi.createGathering(gatheringBody).doOnCacheChanged {
        // Only the My(null) gathering query is cleared; other cached gathering queries stay until
        // they expire or are cleared elsewhere.
        clearGatheringQueryCache(GatheringQuery.My(null))
        clearStatsCache()
    }

    override fun createOfferedRide(body: RideBody.Offered): Single<ExpandedUpcomingRide> =
        ridesApi.createOfferedRide(body).doOnCacheChanged {
            // The offered ride belongs to body.gatheringId, so that gathering's ride list, item,
            // invites and every gathering query are cleared.
            clearRideCache(body.gatheringId)
            clearGatheringCache(body.gatheringId)
            clearGatheringQueryCache()
            clearStatsCache()
        }

    override fun createPlannedRide(body: RideBody.Planned): Single<ExpandedUpcomingRide> =
        ridesApi.createPlannedRide(body).doOnCacheChanged {
            // With no ids, only the user's own ride list and stats are refreshed.
            clearRideCache()
            clearStatsCache()
        }

    override fun createRide(body: RidePlanBody): Single<UserRide> =
        ridesApi.createRide(body).doOnCacheChanged {
            // A ride plan without a gathering touches only the My ride list and stats; one with a
            // gathering also clears that gathering and all gathering queries.
            val gatheringId = body.gathering?.gatheringId
            clearRideCache(gatheringId)
            gatheringId?.let {
                clearGatheringCache(it)
                clearGatheringQueryCache()
            }
            clearStatsCache()
        }

    override fun deleteAllOccurrencesGathering(id: String): Single<DeleteAllOccurrencesGatheringResponse> {
        return gatheringApi.deleteAllOccurrencesGathering(id).doOnCacheChanged {
            clearGatheringCache(id)
            clearGatheringQueryCache()
            // The gathering id goes in as clearRideCache's gatheringId, so the gathering's ride
            // list and the My list are dropped.
            clearRideCache(id)
            clearStatsCache()
        }
    }

    override fun deleteInstanceGathering(id: String): Single<DeleteInstanceGatheringResponse> {
        // Deleting one instance clears the same caches as deleting all occurrences.
        return gatheringApi.deleteInstanceGathering(id).doOnCacheChanged {
            clearGatheringCache(id)
            clearGatheringQueryCache()
            clearRideCache(id)
            clearStatsCache()
        }
    }

    override fun deleteRide(rideId: String): Single<DeleteRideResponse> =
        ridesApi.deleteRide(rideId).doOnCacheChanged {
            // As in bookRide, every ride query and gathering query is cleared because the deleted
            // ride's gathering is not known here.
            storeProvider.rideQueryStore.clear()
            storeProvider.rideItemStore.clear(rideId)
            storeProvider.gatheringQueryStore.clear()
            clearStatsCache()
        }

    /**
     * Unlike the Single calls, this is an Observable, and the gathering's invites entry is cleared
     * on each emitted item, not once at the end.
     */
    override fun getGatheringContent(id: String): Observable<GatheringContentResponse> =
        gatheringApi.getGatheringContent(id)
        .doOnNext(Consumer { clearGatheringInvitesCache(id) })

    /**
     * Overridden only to forward; reading tracked invitees changes no cache.
     */
    override fun getTrackedInvitees(gatheringId: String): Single<TrackedInvitees> {
        return gatheringApi.getTrackedInvitees(gatheringId)
    }

    override fun postRideEvent(
        rideId: String,
        rideStatus: RideLiveEvent
    ): Single<UpdateRideStatusResponse> = ridesApi.postRideEvent(rideId, rideStatus).doOnCacheChanged {
        // The named argument leaves gatheringId null, so clearRideCache does not clear a gathering
        // list; that happens below only when the event carries a gathering id.
        clearRideCache(rideId = rideId)
        // No gathering id is passed, so the whole tracked-invitees store is cleared, not one
        // gathering's entry.
        clearTrackedInvitees()
        rideStatus.gatheringId?.let {
            storeProvider.rideQueryStore.clear(RidesStore.Query.Key.Gathering(it))
        }
    }

    override fun updateBooking(
        rideId: String,
        bookingId: String,
        bookRideBody: BookRideBody
    ): Single<BookingResponse> = ridesApi.updateBooking(rideId, bookingId, bookRideBody).doOnCacheChanged {
        // Changing a booking clears the My list, the ride item and every gathering query, but no
        // gathering ride list.
        clearRideCache(rideId = rideId)
        clearGatheringQueryCache()
    }

    override fun updateBookingStatus(
        rideId: String,
        bookingId: String,
        bookingStatusBody: BookingStatusBody
    ): Single<BookingResponse> = ridesApi.updateBookingStatus(rideId, bookingId, bookingStatusBody)
        .doOnCacheChanged {
            // Same as updateBooking, plus the gathering's ride list when the status body names a
            // gathering.
            clearRideCache(rideId = rideId)
            clearGatheringQueryCache()
            bookingStatusBody.gatheringId?.let {
                storeProvider.rideQueryStore.clear(RidesStore.Query.Key.Gathering(it))
            }
        }

    override fun updateGathering(
        gatheringId: String,
        body: UpdateGatheringBody
    ): Single<Gathering> = gatheringApi.updateGathering(gatheringId, body).doOnCacheChanged {
        // The gathering item, its invites and all gathering queries are cleared; ride caches are
        // kept.
        clearGatheringCache(gatheringId)
        clearGatheringQueryCache()
    }

    override fun updateMyGatheringStatus(
        gatheringId: String,
        status: UpdateInviteesBody
    ): Single<UpdateInviteesResponse> {
        return gatheringApi.updateMyGatheringStatus(gatheringId, status)
            .doOnCacheChanged {
                // The user's own status in a gathering also shapes ride lists and stats, so those
                // are cleared alongside the gathering caches.
                clearGatheringCache(gatheringId)
                clearGatheringQueryCache()
                clearRideCache(gatheringId)
                clearStatsCache()
            }
    }

    override fun updateProfile(request: UpdateProfileRequest): Single<ProfileResponse> {
        // Clears every store after a profile update succeeds.
        return profileApi.updateProfile(request).doOnCacheChanged { clearAll() }
    }

    override fun updateProfileImage(image: MultipartBody.Part): Single<Response<Void>> {
        // Same full clear after a new profile image is accepted; the Response body is not
        // inspected.
        return profileApi.updateProfileImage(image).doOnCacheChanged { clearAll() }
    }

    override fun updateRide(rideId: String, body: EditRideBody): Single<ExpandedUpcomingRide> =
        ridesApi.updateRide(rideId, body).doOnCacheChanged {
            // body.gatheringId, when present, also drops that gathering's ride list.
            clearRideCache(body.gatheringId, rideId)
            clearRideInvitesCache(rideId)
        }

    override fun updateRidePlan(rideId: String, body: RidePlanUpdateBody): Single<UserRide> =
        ridesApi.updateRidePlan(rideId, body).doOnCacheChanged {
            // "it" is the UserRide the server returned, written straight into memory.
            updatePlannedRideCache(rideId, it)
            clearRideInvitesCache(rideId)
        }

    override fun updateRideV1(
        gatheringId: String,
        rideId: String,
        body: EditRideBody
    ): Single<UpdateRideResponse> {
        // The gathering id comes from the path argument here, not from the body.
        return ridesApi.updateRideV1(gatheringId, rideId, body).doOnCacheChanged {
            clearRideCache(gatheringId, rideId)
            clearRideInvitesCache(rideId)
        }
    }

    override fun postGroup(request: PostGroupRequest): Single<PostGroupResponse> {
        return groupsApi.postGroup(request).doOnCacheChanged {
            // Creating a group empties the groups store and refreshes stats.
            storeProvider.groupsStore.clear()
            clearStatsCache()
        }
    }

    override fun leaveGroup(groupId: String): Single<LeaveGroupResponse> {
        return groupsApi.leaveGroup(groupId).doOnCacheChanged {
            // Leaving a group has the same cache effect as creating one.
            storeProvider.groupsStore.clear()
            clearStatsCache()
        }
    }

    override fun createGatheringLink(linkBody: GatheringLinkBody): Single<GatheringLinkResponse> {
        // Forwarded as is; creating a link clears nothing.
        return gatheringApi.createGatheringLink(linkBody)
    }

    override fun createTaxiRide(body: RideBody.Taxi): Single<ExpandedUpcomingRide> {
        // Forwarded without clearing any ride list or stats.
        return ridesApi.createTaxiRide(body)
    }

    override fun updateUserInfo(request: UpdateUserInfoRequest): Single<Response<Void>> {
        // Forwarded as is; no store is cleared after the update.
        return profileApi.updateUserInfo(request)
    }

    /**
     * Holds the five API delegates so that each StoreProvider gets an interceptor backed by the
     * same APIs.
     */
    class Factory constructor(
        private val gatheringApi: GatheringApi,
        private val ridesApi: RidesApi,
        private val inviteesApi: InviteesApi,
        private val groupsApi: GroupsApi,
        private val profileApi: ProfileApi
    ) {
        fun create(storeProvider: StoreProvider) = StoreCacheInterceptor(
            storeProvider,
            gatheringApi,
            ridesApi,
            inviteesApi,
            groupsApi,
            profileApi
        )
    }
}

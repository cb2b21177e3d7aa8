/*
 * Implements the gatherings repository by sending writes through GatheringApi and serving reads
 * from three stores: cover images, single gatherings keyed by id, and query results. Calls that
 * change a gathering's content end in refreshGathering, which fetches through the item store, so
 * the returned Single carries the gathering as it is after the change. Creation chains two calls:
 * first create, then either a plain refresh or an invitee update that does its own refresh.
 * Deletes, status changes and link creation return straight from the API with no refresh.
 */
package com.here.mobility.catbus.model.gatherings

import com.here.mobility.catbus.core.data.CoverImage
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.data.split
import com.here.mobility.catbus.core.model.gatherings.AddInviteesBody
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.gatherings.GatheringBody
import com.here.mobility.catbus.core.model.gatherings.GatheringLinkBody
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringsContentResponse
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.gatherings.Scope
import com.here.mobility.catbus.core.model.gatherings.UpdateGatheringBody
import com.here.mobility.catbus.core.model.gatherings.UpdateInviteesBody
import com.here.mobility.catbus.extensions.defaultFormat
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A gathering repository
 */
class SmartGatheringsRepository(
    private val api: GatheringApi,
    private val imagesStore: GatheringsStore.Images,
    private val itemStore: GatheringsStore.Item,
    private val queryStore: GatheringsStore.Query
) : GatheringsRepository {

    /**
     * Recurrence is sent only here, in the create body. When invitees are given, they are added to
     * the new id with Scope.ALL, and that call's own refresh supplies the result. With an empty
     * list, the new id is refreshed directly. Either way, the API's create response is used only
     * for its id.
     */
    override fun createGathering(info: GatheringContent.Info, invitees: List<User>, recurrence: Recurrence?): Single<GatheringContent> =
        GatheringBody(
            info.title,
            info.coverImageId,
            info.startTime.defaultFormat(),
            info.endTime?.defaultFormat(),
            info.poi,
            info.visibility,
            info.note,
            recurrence
        ).let { body ->
            api.createGathering(body).flatMap { gathering ->
                if (invitees.isEmpty()) refreshGathering(gathering.id)
                else updateGatheringInvitees(gathering.id, invitees, Scope.ALL)
            }
        }

    /**
     * Only the invitation URL from the API response is kept.
     */
    override fun createGatheringLink(id: String): Single<String> =
        api.createGatheringLink(GatheringLinkBody(id)).map { it.invitation.url }

    /**
     * Scope picks which API delete runs. The map { } drops whatever that call emits and emits Unit
     * instead.
     */
    override fun deleteGathering(id: String, scope: Scope): Single<Unit> =
        when (scope) {
            Scope.ONE -> api.deleteInstanceGathering(id)
            Scope.ALL -> api.deleteAllOccurrencesGathering(id)
        }.map { }

    override fun getGathering(id: String): Observable<GatheringContent> =
        itemStore.streamMemory(id)

    override fun getGatheringCoverImages(): Single<List<CoverImage>> =
        imagesStore.get(Unit)

    override fun getGatherings(query: GatheringQuery): Observable<GatheringsContentResponse> =
        queryStore.streamMemory(query)

    override fun observeGatherings(): Observable<GatheringContent> =
        itemStore.stream()

    override fun refreshGathering(id: String): Single<GatheringContent> =
        itemStore.fetch(id)

    override fun refreshGatheringQuery(query: GatheringQuery): Single<GatheringsContentResponse> =
        queryStore.fetch(query)

    /**
     * Unlike creation, visibility and recurrence are not sent, but scope is. The id comes from
     * info.id, and that same id is refreshed only after the update call succeeds.
     */
    override fun updateGatheringInfo(info: GatheringContent.Info, scope: Scope): Single<GatheringContent> =
        UpdateGatheringBody(
            info.title,
            info.coverImageId,
            info.startTime.defaultFormat(),
            info.endTime?.defaultFormat(),
            info.poi,
            info.note,
            scope
        ).let { body ->
            api.updateGathering(info.id, body).flatMap { refreshGathering(info.id) }
        }

    override fun updateGatheringInvitees(id: String, invitees: List<User>, scope: Scope): Single<GatheringContent> {
        // The pair from split() is passed by position into AddInviteesBody as ids and then names.
        val (ids, names) = invitees.split()
        val body = AddInviteesBody(ids, names, scope)
        return api.addInviteesToGathering(id, body).flatMap { refreshGathering(id) }
    }

    /**
     * No refresh follows, unlike the other updates, so a caller that wants the new content must
     * call refreshGathering.
     */
    override fun updateGatheringStatus(id: String, status: InviteeStatus): Single<Unit> =
        api.updateMyGatheringStatus(id, UpdateInviteesBody(status)).map { }
}

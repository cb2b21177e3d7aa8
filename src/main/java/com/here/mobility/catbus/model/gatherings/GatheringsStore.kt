/*
 * Three memory-backed stores over GatheringApi, each built on a MemoryStore with a fetcher unless
 * a store is passed in. The Query store copies every gathering of a page it fetches or streams
 * into the Item store under the gathering's id, so opening a gathering after a list loads can be
 * served from memory. Only fetch and streamMemory of Query do this copying; every other call is
 * delegated to the underlying store untouched.
 */
package com.here.mobility.catbus.model.gatherings

import com.here.mobility.catbus.core.data.CoverImage
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.model.gatherings.GatheringApi
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringsContentResponse
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.extensions.defaultFormat
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryStore
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds no state itself; it only groups the store classes.
 */
object GatheringsStore {

    /**
     * One gathering per id, read from v2/gatherings/{id}.
     */
    class Item(schedulerProvider: SchedulerProvider,
               gatheringApi: GatheringApi,
               private val memoryStore: MemoryStore<GatheringContent, String> = MemoryStore.factory.create(
                   schedulerProvider, Fetcher<GatheringContent, String> { id ->
                       gatheringApi.getGatheringContent(id).map { it.gathering }.firstOrError()
                   }
               )) : MemoryStore<GatheringContent, String> by memoryStore

    /**
     * One page of gatherings per query. My reads gatherings/my_gatherings, Nearby and More read
     * v2/gatherings inside or outside the radius; each list starts the given number of hours before
     * now, so gatherings that began a while ago still show. Every gathering of a page is also
     * written to the item store.
     */
    class Query(schedulerProvider: SchedulerProvider,
                gatheringApi: GatheringApi,
                myDisplayDurationHours: Long,
                exploreDisplayDurationHours: Long,
                private val itemStore: Item,
                private val memoryStore: MemoryStore<GatheringsContentResponse, GatheringQuery> = MemoryStore.factory.create(
                    schedulerProvider, Fetcher<GatheringsContentResponse, GatheringQuery> { query ->
                        val exploreFrom = Now.asLocalDateTime.minusHours(exploreDisplayDurationHours).defaultFormat()
                        /**
                         * Each fetch computes its start time from the clock at that moment; for
                         * example, with a display duration of 3 hours at 18:00 the list starts at
                         * 15:00.
                         */
                        when (query) {
                            is GatheringQuery.My -> gatheringApi.getMyGatherings(
                                timeFrom = Now.asLocalDateTime.minusHours(myDisplayDurationHours).defaultFormat(),
                                pageSize = query.pageSize, pageAfter = query.next)
                            is GatheringQuery.Nearby -> gatheringApi.getGatherings(
                                timeFrom = exploreFrom, pageSize = query.pageSize, pageAfter = query.next,
                                centerLng = query.location.lng, centerLat = query.location.lat,
                                outerRadius = query.radius)
                            is GatheringQuery.More -> gatheringApi.getGatherings(
                                timeFrom = exploreFrom, pageSize = query.pageSize, pageAfter = query.next,
                                centerLng = query.location.lng, centerLat = query.location.lat,
                                innerRadius = query.excludedRadius)
                        }.firstOrError()
                    }
                )) : MemoryStore<GatheringsContentResponse, GatheringQuery> by memoryStore {

        // Keyed by info.id, the same key Item fetches by, so the copied entry replaces what a
        // later Item read would fetch.
        private fun updateItems(response: GatheringsContentResponse) =
            response.gatherings.forEach { itemStore.updateMemory(it.info.id, it) }

        // Items are written only after a successful fetch; a failed one leaves the Item store as
        // it was.
        override fun fetch(key: GatheringQuery): Single<GatheringsContentResponse> =
            memoryStore.fetch(key).doOnSuccess { updateItems(it) }

        // Runs for each emission and each subscriber, so the same items may be written again with
        // unchanged content.
        override fun streamMemory(key: GatheringQuery): Observable<GatheringsContentResponse> =
            memoryStore.streamMemory(key).doOnNext { updateItems(it) }
    }

    /**
     * The cover photos a gathering can pick from, read once from resources/coverphotos.
     */
    class Images(schedulerProvider: SchedulerProvider,
                 gatheringApi: GatheringApi,
                 private val memoryStore: MemoryStore<List<CoverImage>, Unit> = MemoryStore.factory.create(
                     schedulerProvider, Fetcher<List<CoverImage>, Unit> {
                         /**
                          * The Unit key means one cached list for the whole app; this call already
                          * yields a Single, so no firstOrError is needed.
                          */
                         gatheringApi.requestCoverImages().map { it.coverImages }
                     }
                 )) : MemoryStore<List<CoverImage>, Unit> by memoryStore
}

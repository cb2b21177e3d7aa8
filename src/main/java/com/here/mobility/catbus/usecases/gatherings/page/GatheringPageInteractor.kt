/*
 * Builds a paged list of gathering results and exposes it as one LiveData. get clears all state
 * and requests the first page. Each request claims the next index and turns the repository stream
 * into Loading, Completed or Failed entries at that index. Each index's Pagination cursor is
 * stored, and a differing cursor for an index already stored restarts everything from the initial
 * query. next builds the following query from the latest cursor, and get must run before any other
 * call because initialQuery is lateinit.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import androidx.lifecycle.LiveData
import com.here.mobility.catbus.core.data.Pagination
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringsContentResponse
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.asLiveData
import com.here.mobility.catbus.framework.SafeMediatorLiveData
import com.here.mobility.catbus.framework.logD
import io.reactivex.Single

class GatheringPageInteractor(private val gatheringsRepository: GatheringsRepository,
                              private val schedulerProvider: SchedulerProvider) {

    private val pages: MutableList<GatheringPage> = arrayListOf()
    private val paginationMap: MutableMap<Int, Pagination> = LinkedHashMap()
    private val pageLiveData = SafeMediatorLiveData<List<GatheringPage>>(listOf(GatheringPage.Loading()))

    private lateinit var initialQuery: GatheringQuery

    var nextPage: Int = 0
    var lastQuery: GatheringQuery? = null

    private fun onPageUpdated(index: Int, page: GatheringPage) {
        // An existing index is replaced in place, and an index equal to the size is appended. For
        // example, with two pages, index 2 appends and index 3 throws.
        if (pages.size > index) {
            pages[index] = page
        } else if (pages.size == index) {
            pages.add(page)
        } else {
            throw IndexOutOfBoundsException("Trying to add a page before the previous page is added")
        }
        // The shared mutable list itself is posted, so observers see later changes to it.
        pageLiveData.postValue(pages)
    }

    private fun request(query: GatheringQuery) {
        // The index is captured before nextPage is incremented, so every later emission from this
        // stream writes to the slot this request claimed.
        val index = nextPage
        val single = gatheringsRepository.getGatherings(query)
                .observeOn(schedulerProvider.front())
                .doOnNext { response ->
                    // A short "more" page is the last one, so only its previous cursor is kept
                    if (response.gatherings.size < query.pageSize && query is GatheringQuery.More) {
                        updatePagination(index, Pagination(null, response.pagination.previous))
                    } else {
                        updatePagination(index, response.pagination)
                    }
                }
                .map { response -> toPage(response, query) }
                .onErrorReturn { error -> GatheringPage.Failed(error) }

        // The Loading initial value fills the claimed slot at once, so next() refuses to advance
        // until this page completes.
        pageLiveData.addSource(single.asLiveData(schedulerProvider = schedulerProvider,
                initialValue = GatheringPage.Loading())) {
            if (it != null) {
                onPageUpdated(index = index, page = it)
            }
        }
        lastQuery = query
        nextPage++
    }

    private fun reset() {
        pageLiveData.removeAll()
        pages.clear()
        paginationMap.clear()
        // With nextPage rewound to 0, the following request takes index 0 again.
        nextPage = 0
        lastQuery = null
    }

    private fun toPage(
            response: GatheringsContentResponse,
            query: GatheringQuery): GatheringPage =
            GatheringPage.Completed(
                    data = response.gatherings,
                    isExploreMore = query is GatheringQuery.More)

    private fun updatePagination(index: Int, pagination: Pagination) {
        val page = paginationMap[index]
        // If index 0 stored next "a" and a later emission for index 0 carries next "b", everything
        // resets and reloads from initialQuery.
        if (page != null && page != pagination) {
            reset()
            request(initialQuery)
        } else {
            paginationMap[index] = pagination
        }
    }

    fun get(query: GatheringQuery): LiveData<List<GatheringPage>> {
        initialQuery = query
        reset()
        request(query)
        return pageLiveData
    }

    fun next() {
        // Callers can only advance from a Completed page. A Loading page means a request is in
        // flight, and a Failed page goes through retryLast().
        if (pages.lastOrNull() !is GatheringPage.Completed) {
            logD("Can't go to next page. Last page is not completed yet")
            return
        }
        val lastQuery = lastQuery
        val nextPage = nextPage
        // The newest page's cursor sits at nextPage - 1. For example, after two requests nextPage
        // is 2, so index 1 is read.
        val pagination = paginationMap[nextPage - 1]
                ?: error("Last pagination not found when the page is completed. " +
                                 "That means that when adding the last page in cached pages list we did not update " +
                                 "the pagination map or the nextPage index. " +
                                 "Meaning that pages and paginationMap are out of sync.")
        // A blank next cursor, or one equal to previous, means this query has no further pages.
        if (pagination.next.isNullOrBlank() || pagination.next == pagination.previous) {
            when (lastQuery) {
                // Nearby results are exhausted, continue with "more" results for the same area
                is GatheringQuery.Nearby -> {
                    request(GatheringQuery.More(
                            lastQuery.location,
                            lastQuery.radius,
                            null,
                            lastQuery.pageSize))
                }
                else -> logD("Pagination has no more pages")
            }
            return
        }
        val query = when (lastQuery) {
            is GatheringQuery.Nearby -> lastQuery.copy(next = pagination.next)
            is GatheringQuery.More -> lastQuery.copy(next = pagination.next)
            is GatheringQuery.My -> lastQuery.copy(next = pagination.next)
            else -> return
        }
        request(query = query)
    }

    fun refresh(query: GatheringQuery): Single<GatheringsContentResponse> =
            gatheringsRepository
                    .refreshGatheringQuery(query)
                    .observeOn(schedulerProvider.front())
                    .doOnSuccess { reset(); request(query) }

    fun retryLast() {
        val page = pages.lastOrNull()
        if (page is GatheringPage.Failed) {
            // Decrementing nextPage makes the retried request reuse the failed page's index, so
            // the Failed entry is overwritten in place rather than a new page being appended.
            nextPage--
            val lastQuery = this.lastQuery
            request(lastQuery!!)
        }
    }
}

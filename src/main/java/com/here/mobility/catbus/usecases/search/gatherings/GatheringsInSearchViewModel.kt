/*
 * Builds the view state for a paged list of the user's own gatherings shown in search. On
 * construction it gets a LiveData of pages for a "My" query from the page interactor. Each update
 * flattens the pages into list items (load indicators, error indicators and parsed gatherings),
 * picks a Loading, Error or Page state from the first item, and may log a view analytics event.
 * Clicks pass the request id from the params to the actions and log click events. Scrolling to the
 * end asks the interactor for the next page, and refresh reloads the same query while a flag sets
 * showRefresh in the states it emits.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.here.mobility.catbus.analytics.GATHERING_ID
import com.here.mobility.catbus.analytics.INDEX
import com.here.mobility.catbus.analytics.NUM_GATHERINGS
import com.here.mobility.catbus.analytics.PLACE_ID
import com.here.mobility.catbus.analytics.SearchGatheringClick
import com.here.mobility.catbus.analytics.SearchGatheringsView
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPage
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageData
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageInteractor
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageParser

/**
 * Page size for the query, so each requested page asks for 20 gatherings.
 */
private const val GATHERING_PER_PAGE = 20

class GatheringsInSearchViewModel(
        private val initParams: GatheringsInSearchParams,
        private val pageInteractor: GatheringPageInteractor,
        private val analyticsRepository: AnalyticsRepository,
        profileInteractor: ProfileInteractor,
        private val actions: GatheringsInSearchActions,
        private val overlayActions: OverlayActions,
        schedulers: SchedulerProvider
) : BaseReactViewModel<GatheringPageData>(schedulers) {

    private val parser = GatheringPageParser(profileInteractor.getUserId())

    /**
     * The initial page source and refresh both use this one query, which starts with no cursor
     * (next = null).
     */
    val myQuery: GatheringQuery.My by lazy{
        GatheringQuery.My(next = null, pageSize = GATHERING_PER_PAGE)
    }

    /**
     * Assigned only once, by attachPageSource; the isInitialized guard there stops a second
     * observer from being attached.
     */
    private lateinit var pagesSource: LiveData<List<GatheringPage>>
    private var lastViewEvent: AnalyticsEvent? = null
    // State
    override val initialViewData: GatheringPageData = GatheringPageData.Loading(GatheringPageData.Tip.NONE)
    /**
     * Set to true when a refresh starts and back to false on its success or error; copied into
     * showRefresh of each Error or Page state built in onUpdatePages.
     */
    private var isRefreshing : Boolean = false

    init {
        attachPageSource(myQuery)
    }

    private fun addErrorIndication(items: MutableList<GatheringPageItem>) {
        items.add(GatheringPageItem.PagingErrorIndicator())
    }

    private fun addItems(items: MutableList<GatheringPageItem>, page: GatheringPage.Completed) {
        page.data.forEach {
            items.add(parser.toGatheringItem(it))
        }
    }

    private fun addLoadIndication(items: MutableList<GatheringPageItem>) {
        items.add(GatheringPageItem.LoadMoreIndication())
    }

    private fun attachPageSource(query :GatheringQuery){
        if(::pagesSource.isInitialized) return
        pagesSource =  pageInteractor.get(query)
        // A null page list is treated as empty, which produces a Page state with no items and so
        // logs no view event.
        attachObserverToLifecycle(pagesSource, Observer { onUpdatePages(it ?: emptyList()) })
    }

    /**
     * Counts only GatheringItem entries in the current Page state, ignoring load and error
     * indicators; any non-Page state gives 0.
     */
    private fun getGatheringsCount(): Int {

        val gatheringDataPage = viewDataValue()
        var count = 0
        if(gatheringDataPage is GatheringPageData.Page ){
            count = gatheringDataPage.items.count {
                it is GatheringPageItem.GatheringItem
            }
        }
        return count
    }

    private fun logGatheringsViewEvent() {
        val gatheringsCount = getGatheringsCount()
        val event = SearchGatheringsView()
                .putParam(NUM_GATHERINGS.with(gatheringsCount))

        // Skips logging when no gatherings are shown, or when the event equals the last one
        // logged.
        if (lastViewEvent != event && gatheringsCount > 0) {
            analyticsRepository.logEvent(event)
            lastViewEvent = event
        }
    }

    private fun onUpdatePages(pages: List<GatheringPage>) {

        val items = mutableListOf<GatheringPageItem>()
        pages.forEach { page ->
            when (page) {
                is GatheringPage.Loading -> addLoadIndication(items)
                is GatheringPage.Failed -> addErrorIndication(items)
                is GatheringPage.Completed -> addItems(items, page)
            }
        }
        val firstItem = items.firstOrNull()
        // Only the first item decides the state: pages [Loading] give Loading, [Failed] gives
        // Error, and [Completed with 3, Loading] gives a Page of 3 gatherings followed by a
        // load-more item.
        val newState = when (firstItem) {
            is GatheringPageItem.LoadMoreIndication -> GatheringPageData.Loading(GatheringPageData.Tip.NONE)
            is GatheringPageItem.PagingErrorIndicator -> GatheringPageData.Error.Generic(GatheringPageData.Tip.NONE, showRefresh = isRefreshing)
            else -> GatheringPageData.Page(GatheringPageData.Tip.NONE, showRefresh = isRefreshing, items = items)
        }
        updateViewData(newState)
        // Runs after updateViewData because getGatheringsCount reads the count from
        // viewDataValue().
        if (newState is GatheringPageData.Page) logGatheringsViewEvent()
    }

    fun onGatheringClicked(gatheringId: String, placeId: String, index: Int) {
        actions.onGatheringInSearchSelected(
                requestId = initParams.requestForDataId,
                gatheringId = gatheringId,
                placeId = placeId
        )

        // The index arrives zero-based and is logged one-based, so the first gathering in the list
        // logs INDEX 1.
        analyticsRepository.logEvent(
                SearchGatheringClick()
                        .putParam(GATHERING_ID.with(gatheringId))
                        .putParam(PLACE_ID.with(placeId))
                        .putParam(INDEX.with(index + 1)))
    }

    fun onNewGatheringClicked() = actions.onCreateNewGatheringClicked()

    /**
     * isRefreshing is set in onStart and cleared on both error and success, so it reads true only
     * while the refresh call is pending.
     */
    fun onRefreshPage() =
            handleSingle(
                    overlayActions = overlayActions,
                    commonErrorAction = actions,
                    onStart = {isRefreshing = true},
                    onLoadData = {pageInteractor.refresh(myQuery)},
                    onError = {error ->
                        logE(exception = error)
                        isRefreshing = false
                    },
                    onSuccess = {isRefreshing = false}
            )

    fun onScrolledToEnd() {
        // Takes no query argument, unlike get and refresh, which both receive myQuery.
        pageInteractor.next()
    }
}

/*
 * Drives either the My or the Explore gatherings page, chosen once by initParams. My attaches a
 * paged source right away. Explore first gets a location (the last known one, or a permission
 * request followed by a one-time fix) and then attaches a Nearby query. Every page update rebuilds
 * a flat row list with category headers, paging indicators and, on My, a title and template block
 * on top, and emits it as GatheringPageData. The onboarding tip and the refreshing flag are folded
 * into every state. View analytics are skipped when they repeat the last logged event. The click
 * handlers forward to actions or overlayActions.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.CREATE_TEMPLATE
import com.here.mobility.catbus.analytics.GatheringCreateClick
import com.here.mobility.catbus.analytics.GatheringsExploreOnboarding
import com.here.mobility.catbus.analytics.GatheringsExploreUpdated
import com.here.mobility.catbus.analytics.GatheringsExploreView
import com.here.mobility.catbus.analytics.GatheringsMyOnboarding
import com.here.mobility.catbus.analytics.GatheringsMyUpdated
import com.here.mobility.catbus.analytics.GatheringsMyView
import com.here.mobility.catbus.analytics.NUM_CARDS
import com.here.mobility.catbus.analytics.SCREEN
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.InviteeStatus
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.LocationProviderDisabled
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.LocationRepository.Precision
import com.here.mobility.catbus.core.model.OnboardingRepository
import com.here.mobility.catbus.core.model.OnboardingRepository.Key
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.WaitingForLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.gatherings.GatheringQuery
import com.here.mobility.catbus.core.model.gatherings.GatheringRsvpInteractor
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.model.users.userId
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isGatheringEditable
import com.here.mobility.catbus.extensions.preconditionErrorTransformation
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.SingleLiveData
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.ContextString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.gatheringPastEditWarningDialog
import com.here.mobility.catbus.usecases.gatherings.GatheringTemplate
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageData.Error
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageData.Loading
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageData.Page
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.GatheringItem
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.Header
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.LoadMoreIndication
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.PagingErrorIndicator
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.Template
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageItem.Title
import com.here.mobility.catbus.utils.LocaleStringUtils

import io.reactivex.functions.Consumer

private const val GATHERING_PER_PAGE = 20

class GatheringPageViewModel(
    private val initParams: GatheringPageParams,
    private val actions: GatheringPageActions,
    private val overlayActions: OverlayActions,
    private val pageInteractor: GatheringPageInteractor,
    private val rsvpInteractor: GatheringRsvpInteractor,
    permissionInteractor: PermissionInteractor<out LocationRepository>,
    private val permissionRequestHandler: PermissionRequestHandler,
    private val onboardingRepository: OnboardingRepository,
    private val remoteParamsRepository: RemoteParamsRepository,
    private val analyticsRepository: AnalyticsRepository,
    profileInteractor: ProfileInteractor,
    schedulers: SchedulerProvider
) : BaseReactViewModel<GatheringPageData>(schedulers) {

    /**
     * The out-projected interactor is cast to the invariant type so methods that take a
     * LocationRepository can be called on it; the cast is unchecked and has no runtime effect.
     */
    @Suppress("UNCHECKED_CAST")
    private val permissionInteractor = permissionInteractor as PermissionInteractor<LocationRepository>

    /**
     * Converts GatheringContent into row items, given the current user's id.
     */
    private val parser = GatheringPageParser(profileInteractor.userId)

    /**
     * Built once, so attachPageSource and onRefreshPage work on the same query object.
     */
    val myQuery: GatheringQuery.My by lazy { GatheringQuery.My(null, 20) }

    /**
     * Running id for Header and Title items; reset to 0 at each rebuild.
     */
    private var categoryIndex = 0
    private var isRefreshing = false
    /**
     * The previous row's category during a rebuild, so a header is added only when the category
     * changes, including across page boundaries.
     */
    private var lastCategory: ContextString? = null
    /**
     * The last logged view event, used to skip identical repeats.
     */
    private var lastViewEvent: AnalyticsEvent? = null

    /**
     * Set at most once by attachPageSource. On Explore it stays unset until a SystemLocation
     * arrives, so onInstanceSelected must not run before then.
     */
    private lateinit var pagesSource: LiveData<List<GatheringPage>>

    private val _actionLiveData = SingleLiveData<IntentAction>()
    /**
     * Explore stays in Loading while this is WaitingForLocation, and shows NoLocation after
     * LocationProviderDisabled.
     */
    private var userLocation: RequestLocation = WaitingForLocation

    override val initialViewData: GatheringPageData = Loading(getTip())

    /**
     * Hiding the page clears lastViewEvent, so the next show logs a view event even if nothing
     * changed. Setting it to false logs nothing, because logGatheringsView returns early when the
     * page is not displayed.
     */
    var isDisplayed = false
        set(value) {
            field = value
            if (!value) lastViewEvent = null
            logGatheringsView()
        }

    /**
     * The tip observer is started in both modes; on Explore the page source waits for the location
     * callback.
     */
    init {
        when (initParams) {
            is GatheringPageParams.MyPage -> {
                attachPageSource(myQuery)
                observeTipState(Key.TIP_MY_GATHERINGS)
            }
            is GatheringPageParams.ExplorePage -> {
                observeNearbyGatherings()
                observeTipState(Key.TIP_EXPLORE_GATHERINGS)
            }
        }
    }

    private fun addErrorIndication(items: MutableList<GatheringPageItem>) {
        // The error row for a failed page.
        items.add(PagingErrorIndicator())
    }

    /**
     * The header is decided per gathering in order. For example, three gatherings in buckets A, A,
     * B give Header A, item, item, Header B, item.
     */
    private fun addItemsWithHeaders(items: MutableList<GatheringPageItem>, page: GatheringPage.Completed) {
        page.data.forEach { gathering ->
            val currentCategory = getCategoryHeader(gathering, page.isExploreMore)
            if (currentCategory != lastCategory) {
                lastCategory = currentCategory
                items.add(getHeaderItemByType(currentCategory))
            }
            items.add(parser.toGatheringItem(gathering))
        }
    }

    private fun addLoadIndication(items: MutableList<GatheringPageItem>) {
        // The loader row for a page that is still loading.
        items.add(LoadMoreIndication())
    }

    /**
     * These are inserted at indices 0 to 2 after the rest of the list has been built, so they get
     * the highest ids. For example, after headers 0, 1 and 2, the two titles get 3 and 4.
     */
    private fun addMyGatheringTitlesOnTop(items: MutableList<GatheringPageItem>) {
        if (initParams is GatheringPageParams.MyPage) {
            items.add(0, Title(categoryIndex++, lazyString(R.string.gatherings_my_gatherings_section_title_create_gathering)))
            items.add(1, Template())
            items.add(2, Title(categoryIndex++, lazyString(R.string.gatherings_my_gatherings_tab_title)))
        }
    }

    /**
     * Only the first call attaches a source; later calls, such as a new location after returning
     * from settings, are ignored. On Explore, a result of exactly one completed but empty page
     * asks for the next page instead of rendering, so the view keeps its previous state.
     */
    private fun attachPageSource(query: GatheringQuery) {
        if (::pagesSource.isInitialized) return
        pagesSource = pageInteractor.get(query).also {
            attachObserverToLifecycle(it, Observer { pageList ->
                val singlePage = pageList?.singleOrNull()
                if (initParams is GatheringPageParams.ExplorePage && singlePage is GatheringPage.Completed && singlePage.data.isEmpty()) {
                    return@Observer pageInteractor.next()
                }
                onUpdatePages(pageList.orEmpty())
            })
        }
    }

    /**
     * My groups rows by relative date bucket of the start time; Explore uses two fixed titles, one
     * for the extended results.
     */
    private fun getCategoryHeader(gathering: GatheringContent, exploreMore: Boolean) = when (initParams) {
        is GatheringPageParams.MyPage -> LocaleStringUtils.getRelativeTimeBucketForDate(gathering.info.startTime.toLocalDate())
        is GatheringPageParams.ExplorePage -> lazyString(if (exploreMore) R.string.gatherings_explore_even_more_title else R.string.gatherings_explore_around_you_title)
    }

    /**
     * Counts only gathering cards in the current Page state; any other state gives 0.
     */
    private fun getGatheringCards() = viewDataValue()
        .let { it as? Page }
        ?.items
        ?.count { it is GatheringItem }
        ?: 0

    /**
     * My uses Header rows with the sticky layout; Explore uses Title rows.
     */
    private fun getHeaderItemByType(currentCategory: ContextString): GatheringPageItem {
        return if (initParams is GatheringPageParams.MyPage) {
            Header(categoryIndex++, currentCategory)
        } else {
            Title(categoryIndex++, currentCategory)
        }
    }

    /**
     * The tip for this mode stays on until its onboarding key is marked shown.
     */
    private fun getTip() = when {
        initParams is GatheringPageParams.MyPage && !onboardingRepository.hasShown(Key.TIP_MY_GATHERINGS) -> GatheringPageData.Tip.MY
        initParams is GatheringPageParams.ExplorePage && !onboardingRepository.hasShown(Key.TIP_EXPLORE_GATHERINGS) -> GatheringPageData.Tip.EXPLORE
        else -> GatheringPageData.Tip.NONE
    }

    private fun logGatheringsUpdated(itemCount: Int) {
        val event =
            when (initParams) {
                is GatheringPageParams.MyPage -> GatheringsMyUpdated()
                is GatheringPageParams.ExplorePage -> GatheringsExploreUpdated()
            }
        // NUM_CARDS is the number of gatherings returned by the refresh.
        analyticsRepository.logEvent(event.putParam(NUM_CARDS.with(itemCount)))
    }

    /**
     * While a tip is showing, the onboarding event replaces the normal view event. An event equal
     * to lastViewEvent, meaning the same type and card count as far as its equals tells, is not
     * logged again. Called after page updates, tip changes and display changes.
     */
    private fun logGatheringsView() {
        if (!isDisplayed) return

        val itemCount = getGatheringCards()
        val tipState = getTip()
        val baseEvent =
            when (tipState) {
                GatheringPageData.Tip.EXPLORE -> GatheringsExploreOnboarding()
                GatheringPageData.Tip.MY -> GatheringsMyOnboarding()
                else -> when (initParams) {
                    is GatheringPageParams.MyPage -> GatheringsMyView()
                    is GatheringPageParams.ExplorePage -> GatheringsExploreView()
                }
            }
        baseEvent.putParam(NUM_CARDS.with(itemCount)).let {
            if (lastViewEvent != it) {
                analyticsRepository.logEvent(it)
                lastViewEvent = it
            }
        }
    }

    /**
     * A last known location is passed on at once, with no permission request. Otherwise, after
     * permission, one NORMAL precision fix is requested and bound to the lifecycle; a stream error
     * is mapped to LocationProviderDisabled, and the last lambda puts Error.NoPermission into the
     * view data.
     */
    private fun observeLocation(callback: (RequestLocation) -> Unit) {
        permissionInteractor.repository.lastKnownLocation()?.let {
            callback(it)
            return
        }
        addDisposable(permissionInteractor.request(
            permissionRequestHandler,
            { it.requestLocationOnce(Precision.NORMAL) },
            { attachToLifecycle(it, Consumer { callback(it) }, Consumer { callback(LocationProviderDisabled) }) },
            { updateViewData(Error.NoPermission) }))
    }

    /**
     * A SystemLocation attaches the nearby source; any other result only recomputes the state from
     * userLocation.
     */
    private fun observeNearbyGatherings() = observeLocation {
        userLocation = it
        if (it is SystemLocation) {
            attachPageSource(getNearbyQuery(it))
        } else {
            onUpdateState()
        }
    }

    /**
     * A change of the onboarding key refreshes the tip in the current state and may log a
     * different view event.
     */
    private fun observeTipState(key: Key) = addDisposable(
        onboardingRepository.observeChanges(key).subscribeFront {
            onUpdateState()
            logGatheringsView()
        })

    /**
     * Rebuilds the whole list from every page on each update. The first row picks the state:
     * [Failed] gives Error.Generic, [Loading] gives Loading, [Completed, Loading] gives a Page
     * that ends in a loader row. An empty list gives an empty Page, with the top block on My.
     */
    private fun onUpdatePages(pages: List<GatheringPage>) {
        lastCategory = null
        categoryIndex = 0
        val items = mutableListOf<GatheringPageItem>()
        pages.forEach {
            when (it) {
                is GatheringPage.Loading -> addLoadIndication(items)
                is GatheringPage.Failed -> addErrorIndication(items)
                is GatheringPage.Completed -> addItemsWithHeaders(items, it)
            }
        }
        val pagingData = when (items.firstOrNull()) {
            is PagingErrorIndicator -> Error.Generic(getTip(), isRefreshing)
            is LoadMoreIndication -> Loading(getTip())
            else -> {
                if (initParams is GatheringPageParams.MyPage) addMyGatheringTitlesOnTop(items)
                Page(getTip(), isRefreshing, items)
            }
        }
        updateViewData(pagingData)
        logGatheringsView()
    }

    /**
     * Keeps the current data and only updates the tip and the refreshing flag. On Explore, a
     * pending or disabled location overrides the state. NoPermission is kept unchanged.
     */
    private fun onUpdateState() {
        updateViewData { state: GatheringPageData ->
            val tip = getTip()
            when {
                initParams is GatheringPageParams.ExplorePage && userLocation == WaitingForLocation -> Loading(tip)
                initParams is GatheringPageParams.ExplorePage && userLocation == LocationProviderDisabled -> Error.NoLocation(tip, isRefreshing)
                else -> when (state) {
                    is Loading -> state.copy(tip)
                    is Page -> state.copy(tip, isRefreshing)
                    is Error.Generic -> state.copy(tip, isRefreshing)
                    is Error.NoLocation -> state.copy(tip, isRefreshing)
                    is Error.NoPermission -> state
                }
            }
        }
    }

    /**
     * The state is only recomputed when the flag actually changes.
     */
    private fun setRefreshing(value: Boolean) {
        val valueChanged = isRefreshing != value
        isRefreshing = value
        if (valueChanged) onUpdateState()
    }

    val actionLiveData: LiveData<IntentAction> get() = _actionLiveData

    /**
     * Radius comes from remote params; the page size is 20, like the My query.
     */
    @VisibleForTesting
    fun getNearbyQuery(location: SystemLocation) = GatheringQuery.Nearby(
        location.toLocation(),
        remoteParamsRepository.nearbyGatheringsMaximumDistance(),
        null,
        20)

    /**
     * Coming back from location settings re-observes only if no SystemLocation is known yet;
     * coming back from app settings always re-observes.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == IntentAction.Location.code && userLocation !is SystemLocation -> observeNearbyGatherings()
            requestCode == IntentAction.Settings.code -> observeNearbyGatherings()
        }
    }

    /**
     * Navigation happens first, then a create event tagged with the template and this screen.
     */
    fun onCreateGathering(gatheringTemplate: GatheringTemplate) {
        actions.onCreateNewGatheringClicked(gatheringTemplate)
        analyticsRepository.logEvent(GatheringCreateClick().apply {
            putParam(CREATE_TEMPLATE.with(gatheringTemplate.analyticsValue))
            putParam(SCREEN.with(GATHERING_SCREEN_NAME))
        })
    }

    fun onGatheringClicked(gatheringId: String) = actions.onGatheringSelected(gatheringId)

    /**
     * Row holders send single legs, so receiving Complete throws IllegalStateException.
     */
    fun onGatheringRideClicked(gatheringId: String, rideTimeline: RideTimeline) {
        when (rideTimeline) {
            RideTimeline.None -> actions.onShowGatheringRides(gatheringId)
            is RideTimeline.To -> actions.onRideSelected(gatheringId, rideTimeline.id)
            is RideTimeline.From -> actions.onRideSelected(gatheringId, rideTimeline.id)
            is RideTimeline.Complete -> error("Invalid handling of ride click")
        }
    }

    /**
     * Searches every loaded page for the id; if it is not found, nothing happens. hasLoadedRides
     * is true when rides is null or its count is above 0, and false only for a count of 0.
     * Non-editable gatherings get the past-edit warning instead.
     */
    fun onInstanceSelected(gatheringId: String) {
        val gathering: GatheringContent? = pagesSource.value?.firstNotNullOfOrNull { page ->
            page.data.firstOrNull { content -> content.info.id == gatheringId }
        }
        gathering?.also {
            if (gathering.isGatheringEditable()) {
                val hasLoadedRides = gathering.rides?.let {
                    it.ridesCount > 0
                } ?: true

                actions.onEditListInstance(gatheringId, hasLoadedRides)
            } else {
                overlayActions.showOverlay(gatheringPastEditWarningDialog())
            }
        }
    }

    /**
     * The refreshing flag is on while the RSVP call runs and is cleared on success or error.
     * Precondition errors are mapped to the gathering-has-passed dialog.
     */
    fun onNewRsvpSelected(gatheringId: String, newStatus: InviteeStatus) {
        handleSingle(
            overlayActions = overlayActions,
            actions = actions,
            singleProvider = { rsvpInteractor.rsvpGathering(gatheringId, newStatus) },
            errorHandler = { logE(throwable = it); setRefreshing(false) },
            preconditionErrorMapping = { it.preconditionErrorTransformation(rsvpInteractor.gatheringHasPassedDialog()) },
            onSubscribe = { setRefreshing(true) },
            onSuccess = { setRefreshing(false) })
    }

    /**
     * A one-shot action; the host starts it with IntentAction.Location.code, which is matched in
     * onActivityResult.
     */
    fun onOpenLocation() {
        _actionLiveData.value = IntentAction.Location
    }

    /**
     * A one-shot action; the result arrives with IntentAction.Settings.code.
     */
    fun onOpenSettings() {
        _actionLiveData.value = IntentAction.Settings
    }

    /**
     * On Explore without a SystemLocation, refresh does nothing. New data reaches the view through
     * the pagesSource observer; success here only clears the flag and logs the count.
     */
    fun onRefreshPage() {
        val query = when (initParams) {
            is GatheringPageParams.MyPage -> myQuery
            is GatheringPageParams.ExplorePage -> {
                val location = userLocation as? SystemLocation ?: return
                getNearbyQuery(location)
            }
        }
        handleSingle(
            overlayActions = overlayActions,
            actions = actions,
            errorHandler = { logE(throwable = it); setRefreshing(false) },
            onSubscribe = { setRefreshing(true) },
            singleProvider = { pageInteractor.refresh(query) },
            onSuccess = {
                setRefreshing(false)
                logGatheringsUpdated(it.gatherings.size)
            })
    }

    /**
     * Loads the next page; its rows arrive through the pagesSource observer.
     */
    fun onScrolledToEnd() = pageInteractor.next()

    fun onSeriesSelected(gatheringId: String) = actions.onEditListSeries(gatheringId)

    fun onTipClosed() {
        val key =
            when (initParams) {
                is GatheringPageParams.MyPage -> Key.TIP_MY_GATHERINGS
                is GatheringPageParams.ExplorePage -> Key.TIP_EXPLORE_GATHERINGS
            }

        // Marks the tip as shown; the observer from observeTipState then refreshes the state and
        // logs the view.
        onboardingRepository.setShown(key)
    }

    companion object {
        /**
         * Screen name sent with create-gathering analytics.
         */
        @VisibleForTesting
        const val GATHERING_SCREEN_NAME = "LandingGatherings"
    }
}

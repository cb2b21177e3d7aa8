/*
 * Drives a search screen, turning typed queries and the device location into rows of suggestions.
 * Each query goes into a BehaviorSubject. Once location permission is granted, a pipeline
 * debounces non-blank queries, pairs them with the first system location, and switches to
 * searchInteractor.requestSuggestions. Blank queries go to emptyQuery instead, which shows a
 * location row, default rows and recents. suggestionResults keeps the last list shown, so
 * onSearchResultSelected can match a tapped row by id and type. Screen views, result counts and
 * clicks are logged to analytics.
 */
package com.here.mobility.catbus.usecases.search

import com.here.mobility.catbus.R
import com.here.mobility.catbus.analytics.NUM_RESULTS
import com.here.mobility.catbus.analytics.SEARCH_ITEM_TYPE
import com.here.mobility.catbus.analytics.SearchItemClick
import com.here.mobility.catbus.analytics.SearchItemType
import com.here.mobility.catbus.analytics.SearchResultsUpdated
import com.here.mobility.catbus.analytics.SearchScreenView
import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.SuggestionType
import com.here.mobility.catbus.core.extensions.doWhen
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.LocationProviderDisabled
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.WaitingForLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.model.base.request
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleObservable
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * ViewModel for search use-cases.
 */
class SearchViewModel(
    private val searchParams: SearchParams,
    private val searchInteractor: SearchInteractor,
    locationInteractor: PermissionInteractor<out LocationRepository>,
    val permissionHandler: PermissionRequestHandler,
    private val analyticsRepository: AnalyticsRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val actions: SearchActions,
    schedulers: SchedulerProvider,
    private val overlayActions: OverlayActions
) : BaseReactViewModel<SearchData>(schedulers) {

    companion object {
        /**
         * Number of fixed leading rows (user location, set location on map, your gatherings) that
         * isListWithoutSearchResults expects; the next value drops the gatherings row when its
         * feature flag is off.
         */
        private const val DEFAULT_SUGGESTION_ITEM_COUNT = 3
        private const val DEFAULT_SUGGESTION_ITEM_COUNT_WITHOUT_GATHERINGS = 2
        /**
         * Debounce window applied to queries before a suggestion request is sent.
         */
        private const val SEARCH_REQUEST_DELAY_MS = 250L

        /**
         * These row ids are fixed, so the location row keeps one id while it moves between
         * waiting, cannot-locate and my-location states.
         */
        private const val MY_LOCATION_ROW_ID = "my_location_row_id"
        private const val SET_LOCATION_ON_MAP_ROW_ID = "set_location_on_map_row_id"
        private const val YOUR_GATHERINGS_ROW_ID = "your_gatherings_row_id"
    }

    /**
     * Before any location arrives, the screen shows a single row built from the
     * waiting-for-location suggestion.
     */
    override val initialViewData: SearchData =
        ShowMyLocationOnlyData(listOf(toRecentRow(searchInteractor.waitingForLocation)))

    /**
     * Subscription of the location-plus-recents load, kept so the first search result can cancel
     * it before it overwrites the results.
     */
    private var myLocationAndRecentDisposable: Disposable? = null
    /**
     * Subscription of the search pipeline; handleError rebuilds the pipeline once this has been
     * disposed.
     */
    private var requestPipeline: Disposable? = null

    /**
     * Holds the latest query so later steps can read it back and re-emit it.
     */
    private var queryBuffer = BehaviorSubject.create<String>()
    /**
     * Latest location state, which starts as WaitingForLocation; the location stream in
     * buildRequestPipeline replaces it.
     */
    private var requestLocation: RequestLocation = WaitingForLocation

    private val locationInteractor: PermissionInteractor<out LocationRepository>
    /**
     * The suggestions behind the rows currently shown, used to resolve a tapped row.
     */
    private var suggestionResults: List<Suggestion>? = null

    /**
     * MY_LOCATION suggestion cached from the first recentAndCurrentLocation response; once set,
     * later calls rebuild the list from recents only.
     */
    private var userLocationItem: Suggestion? = null
    /**
     * The gatherings row is marked enabled only when the screen was opened with AllSuggestions.
     */
    private val isGatheringsItemEnabled = searchParams is SearchParams.AllSuggestions

    init {
        this.locationInteractor = locationInteractor
        // Runs with WaitingForLocation here, so the first screen comes from the recents branch of
        // emptyQuery.
        emptyQuery(requestLocation)
        buildRequestPipeline()
        analyticsRepository.logEvent(SearchScreenView())
    }

    private fun buildRequestPipeline() {
        // Disposes any live pipeline first, so two subscriptions never push view data at the same
        // time.
        requestPipeline.doWhen({ !it.isDisposed }, { it.dispose() })
        locationInteractor.request(
            permissionHandler = permissionHandler,
            onPermissionGranted = { requestLocation() },
            onLocationObtained = { locationSource ->
                val firstQueryInput = queryBuffer
                    .doOnNextFront { query ->
                        if (query.isBlank()) {
                            // Runs on every keystroke before the debounce, so the empty, loading
                            // or error state shows at once. Typing "ab" quickly shows loading
                            // twice but sends one request for "ab" 250 ms later.
                            emptyQuery(requestLocation)
                        } else {
                            if (requestLocation is LocationProviderDisabled)
                                // A non-blank query with the location provider off can't be
                                // searched, so the error replaces the loading state.
                                updateViewData(NoLocationProviderErrorData())
                            else
                                updateViewData(LoadingData())
                        }
                    }
                    .debounceBack(SEARCH_REQUEST_DELAY_MS, TimeUnit.MILLISECONDS)
                    .filter { query -> query.isNotBlank() }

                val firstLocationInput = locationSource.doOnNextFront { newLocation ->
                    requestLocation = newLocation
                    // Raises the provider error for a pending non-blank query when the provider
                    // turns off after the user typed.
                    if (newLocation is LocationProviderDisabled && queryBuffer.hasValue()) {
                        if (queryBuffer.value.isNotBlank())
                            updateViewData(NoLocationProviderErrorData())
                    }
                }.filter { location ->
                    location is SystemLocation
                }.take(1).doOnNextFront { location ->
                    // Re-emit the pending query so the search runs with the first known location
                    if (queryBuffer.hasValue()) {
                        // combineLatest waits for both inputs. Pushing the held query again makes
                        // sure the search starts as soon as the location arrives. Only the first
                        // SystemLocation passes take(1), so later searches use that first fix.
                        queryBuffer.onNext(queryBuffer.value)
                    } else {
                        // With no query yet, the screen shows the location row for the first fix.
                        addMyLocationItemToSuggestionsList((location as SystemLocation).toLocation())
                    }
                }

                val combineLocationAndQuery =
                    BiFunction<String, RequestLocation, Observable<List<Suggestion>>> { query, location ->
                        searchInteractor.requestSuggestions(query,
                            (location as SystemLocation).toLocation())
                    }

                handleObservable(
                    overlayActions = overlayActions,
                    loadingBehaviour = actions,
                    observable = {
                        Observable.combineLatest(
                            firstQueryInput,
                            firstLocationInput,
                            combineLocationAndQuery)
                            .switchMap { it }.doOnNextFront {
                                // The first search result cancels the pending location-and-recents
                                // load, so its later response can't replace the search results.
                                myLocationAndRecentDisposable?.dispose()
                                myLocationAndRecentDisposable = null
                            }
                    },
                    onSubscribe = {
                        requestPipeline = it
                    },
                    onError = {
                        if (it !is InterruptedIOException) {
                            // InterruptedIOException is left silent and mapped below to
                            // SILENT_RETRY with NoOverlay; any other error is logged and shown as
                            // the error state.
                            logE("Error while searching address", it)
                            updateViewData(ErrorData())
                        }
                    },
                    onErrorCustomAction = {
                        if (it is InterruptedIOException)
                            ErrorBehaviour.SILENT_RETRY to NoOverlay
                        else null
                    },
                    onNext = {
                        suggestionResults = it
                        if (queryBuffer.value.isBlank())
                            emptyQuery(requestLocation)
                        else if (it.isEmpty())
                            updateViewData(ShowSearchNoResultData())
                        else {
                            // Search rows use highlighted text. If the query was cleared while a
                            // request was in flight, the branch above shows the empty state
                            // instead of these late results.
                            val data = it.map { toSearchRow(it) }
                            updateViewData(ShowSearchResultData(data, queryBuffer.value))
                            logSearchResultsUpdated(data.size)
                        }
                    })
            },
            onPermissionNotGranted = { actions.onPermissionNotGrantedInSearch() })
    }

    /**
     * Records how many rows the screen now lists.
     */
    internal fun logSearchResultsUpdated(size: Int) {
        analyticsRepository.logEvent(SearchResultsUpdated().putParam(NUM_RESULTS.with(size)))
    }

    /**
     * Toggles the presentation between showing my current location and the Recent items list.
     */
    internal fun emptyQuery(requestLocation: RequestLocation) {
        // With a known system location, the location row and recents are shown. Without one, only
        // recents are loaded, placed after the default rows.
        if (requestLocation is SystemLocation) {
            addMyLocationItemToSuggestionsList(requestLocation.toLocation())
        } else {
            handleObservable(
                overlayActions = overlayActions,
                loadingBehaviour = actions,
                observable = { searchInteractor.requestRecents() },
                onNext = {
                    if (it.isEmpty()) {
                        // No recents: only the waiting row and, if flagged, the gatherings row are
                        // shown.
                        val data =
                            getDefaultSuggestions().map { toRecentRow(it) }
                        updateViewData(ShowMyLocationOnlyData(data))
                        logSearchResultsUpdated(data.size)
                    } else {
                        // Default rows come first, then recents, and the same combined list is
                        // kept so that taps resolve against it.
                        val suggestions = mutableListOf<Suggestion>()
                        suggestions.addAll(getDefaultSuggestions())
                        suggestions.addAll(it)
                        suggestionResults = suggestions
                        val data = suggestions.map { toRecentRow(it) }
                        updateViewData(ShowRecentsInitData(data))
                        logSearchResultsUpdated(data.size)
                    }
                })
        }
    }

    internal fun addMyLocationItemToSuggestionsList(location: Location) {
        // Cached path: the list is built locally as user location, set on map, optional
        // gatherings, then recents, without asking for the location again.
        if (userLocationItem != null) {
            addDisposable(searchInteractor.requestRecents().subscribeFront({
                val suggestionsWithUserLocation = mutableListOf<Suggestion>()
                userLocationItem?.let { suggestionsWithUserLocation.add(it) }
                suggestionsWithUserLocation.add(searchInteractor.setLocationOnMap)
                if (featureFlagRepository.isYourGatheringsSearchSuggestionEnabled())
                    suggestionsWithUserLocation.add(searchInteractor.yourGatherings)
                suggestionsWithUserLocation.addAll(it)
                updateSuggestionResults(suggestionsWithUserLocation)
            }))
        } else {
            // First path: one request returns the location row and recents together. Its
            // subscription is stored so the search pipeline can cancel it.
            handleObservable(
                overlayActions = overlayActions,
                loadingBehaviour = actions,
                observable = { searchInteractor.recentAndCurrentLocation(location) },
                onSubscribe = { myLocationAndRecentDisposable = it },
                onNext = {
                    if (it.isNotEmpty()) {
                        // Caches the first MY_LOCATION entry. If none is present, the cache stays
                        // null and the next call repeats this request.
                        userLocationItem = it.firstOrNull {
                            it.resultType == SuggestionType.MY_LOCATION
                        }
                        updateSuggestionResults(it)
                    } else {
                        // An empty response falls back to the default rows.
                        val data = getDefaultSuggestions().map { toRecentRow(it) }
                        updateViewData(ShowMyLocationOnlyData(data))
                        logSearchResultsUpdated(data.size)
                    }
                })
        }
    }

    private fun getDefaultSuggestionItemCount() =
        if (featureFlagRepository.isYourGatheringsSearchSuggestionEnabled()) {
            DEFAULT_SUGGESTION_ITEM_COUNT
        } else {
            DEFAULT_SUGGESTION_ITEM_COUNT_WITHOUT_GATHERINGS
        }

    /**
     * Assumes the list holds at least getDefaultSuggestionItemCount() items.
     * isListWithoutSearchResults checks the size first, and && stops before any index is read.
     */
    private fun isDefaultSuggestionItemsPlaced(suggestions: List<Suggestion>): Boolean {
        val isLocationItemsPlaced = suggestions[0] == userLocationItem &&
            suggestions[1] == searchInteractor.setLocationOnMap
        return if (featureFlagRepository.isYourGatheringsSearchSuggestionEnabled()) {
            isLocationItemsPlaced && suggestions[2] == searchInteractor.yourGatherings
        } else {
            isLocationItemsPlaced
        }
    }

    /**
     * With the flag on, [myLocation, setOnMap, gatherings] has size 3 with the fixed rows in
     * place, which gives true and the location-only layout. Adding one recent makes the size 4, so
     * the recents layout is used.
     */
    private fun isListWithoutSearchResults(suggestions: List<Suggestion>) =
        suggestions.size == getDefaultSuggestionItemCount() && isDefaultSuggestionItemsPlaced(suggestions)

    /**
     * Stores the list for taps, then picks the location-only or recents layout from its shape.
     */
    private fun updateSuggestionResults(suggestionsWithUserLocation: List<Suggestion>) {
        suggestionResults = suggestionsWithUserLocation
        val data = suggestionsWithUserLocation.map { toRecentRow(it) }
        updateViewData(if (isListWithoutSearchResults(suggestionsWithUserLocation))
            ShowMyLocationOnlyData(data) else ShowRecentsInitData(data))
        logSearchResultsUpdated(data.size)
    }

    /**
     * Fallback rows: the waiting-for-location row, plus the gatherings row when its feature flag
     * is on.
     */
    private fun getDefaultSuggestions() =
        mutableListOf<Suggestion>().also { suggestions ->
            suggestions.add(searchInteractor.waitingForLocation)
            if (featureFlagRepository.isYourGatheringsSearchSuggestionEnabled()) {
                suggestions.add(searchInteractor.yourGatherings)
            }
        }

    /**
     * Fixed kinds get fixed row ids and resource strings. MY_LOCATION shows "title, vicinity" as
     * its subtitle. Places and addresses get "row_" plus the suggestion id and the escaped
     * vicinity.
     */
    private fun toRecentRow(suggestion: Suggestion): SearchRow {
        val type = getSearchRowType(suggestion.resultType)
        return when (type) {
            SearchEntryType.CANNOT_LOCATE ->
                SearchRow(MY_LOCATION_ROW_ID,
                    suggestion.id,
                    lazyString(R.string.search_yourlocation_item_title),
                    lazyString(R.string.message_cannotlocate),
                    type)
            SearchEntryType.WAITING_FOR_MY_LOCATION ->
                SearchRow(MY_LOCATION_ROW_ID,
                    suggestion.id,
                    lazyString(R.string.search_yourlocation_item_title),
                    lazyString(R.string.message_dots,
                        lazyString(R.string.search_yourlocation_item_subtitle)),
                    type)
            SearchEntryType.MY_LOCATION ->
                SearchRow(MY_LOCATION_ROW_ID,
                    suggestion.id,
                    lazyString(R.string.search_yourlocation_item_title),
                    "${suggestion.title}, ${suggestion.vicinity}",
                    type)
            SearchEntryType.SET_LOCATION_ON_MAP ->
                SearchRow(SET_LOCATION_ON_MAP_ROW_ID,
                    suggestion.id,
                    lazyString(R.string.search_setlocationonmap_item_title),
                    "",
                    type)
            // Only this row passes the enabled flag that depends on searchParams.
            SearchEntryType.YOUR_GATHERINGS ->
                SearchRow(YOUR_GATHERINGS_ROW_ID,
                    suggestion.id,
                    lazyString(R.string.gatherings_my_gatherings_section_title_my_gatherings),
                    lazyString(R.string.search_suggestion_gatherings_subtitle),
                    type,
                    isGatheringsItemEnabled)
            else ->
                SearchRow("row_${suggestion.id}",
                    suggestion.id,
                    suggestion.title,
                    suggestion.escapedVicinity,
                    type)
        }
    }

    /**
     * Rows built from search results always use "row_" plus the id and the highlighted fields,
     * whatever the suggestion type.
     */
    internal fun toSearchRow(suggestion: Suggestion) =
        SearchRow("row_${suggestion.id}",
            suggestion.id,
            suggestion.highlightedTitle,
            suggestion.escapedHighlightedVicinity,
            getSearchRowType(suggestion.resultType))

    private fun getSearchRowType(suggestionType: SuggestionType) =
        when (suggestionType) {
            SuggestionType.PLACE -> SearchEntryType.PLACE
            SuggestionType.ADDRESS -> SearchEntryType.ADDRESS
            SuggestionType.MY_LOCATION -> SearchEntryType.MY_LOCATION
            SuggestionType.WAITING_FOR_MY_LOCATION -> SearchEntryType.WAITING_FOR_MY_LOCATION
            SuggestionType.CANNOT_LOCATE -> SearchEntryType.CANNOT_LOCATE
            SuggestionType.SET_LOCATION_ON_MAP -> SearchEntryType.SET_LOCATION_ON_MAP
            SuggestionType.YOUR_GATHERINGS -> SearchEntryType.YOUR_GATHERINGS
            // A QUERY suggestion can't become a row; rendering or matching one throws.
            SuggestionType.QUERY -> throw IllegalStateException("Unexpected result type")
        }

    private fun handleError() {
        // A null pipeline is left alone; only one that exists and has been disposed is rebuilt, so
        // the next query reaches a live search.
        if (requestPipeline?.isDisposed == true) {
            buildRequestPipeline()
        }
    }

    private fun handleQuery(query: String) {
        handleError()
        // Skips repeating the current text, which would redo the loading state and the request.
        // Before any query the subject holds no value, so the first one always passes.
        if (query != queryBuffer.value) {
            queryBuffer.onNext(query)
        }
    }

    /**
     * Confirming and editing share the same path, so a confirm with unchanged text does nothing
     * new.
     */
    fun onSearchQueryConfirmed(query: String) = handleQuery(query)

    fun onSearchQueryChanged(query: String) = handleQuery(query)

    /**
     * Clearing shows the empty state for the last known location state.
     */
    fun onSearchQueryCleared() = emptyQuery(requestLocation)

    fun onSearchResultSelected(id: String, type: SearchEntryType) {
        // The tapped row is matched by id and mapped type against the last shown list. With no
        // list or no match, nothing happens and nothing is logged.
        suggestionResults?.let { results ->
            val selectedResult = results.firstOrNull { result ->
                result.id == id && getSearchRowType(result.resultType) == type
            } ?: return

            val searchItemType: SearchItemType = when (selectedResult.resultType) {
                SuggestionType.SET_LOCATION_ON_MAP -> {
                    // Set-on-map is dispatched only when the cached user location has a position,
                    // but the click is still logged below.
                    userLocationItem?.position?.let {
                        actions.onSetLocationOnMapSelected(searchParams.requestForDataId, it)
                    }

                    SearchItemType.SetLocationOnMap
                }
                SuggestionType.YOUR_GATHERINGS -> {
                    actions.onYourGatheringsSelected(searchParams.requestForDataId)

                    SearchItemType.YourGatherings
                }
                else -> {
                    // Ordinary results log a SearchItemClick without parameters here and a second
                    // one with the item type below. Each ordinary result is also stored as a
                    // recent.
                    analyticsRepository.logEvent(SearchItemClick())
                    searchInteractor.addRecentSuggestion(selectedResult)

                    val type: SearchItemType
                    val result =
                        if (selectedResult.resultType == SuggestionType.MY_LOCATION) {
                            searchInteractor.addPlaceSuggestion(selectedResult)
                            type = SearchItemType.YourLocation
                            SearchResult.CurrentPosition(selectedResult.id)
                        } else {
                            type = SearchItemType.SearchResult
                            SearchResult.Place(selectedResult.id)
                        }

                    actions.onSearchResultSelected(result, searchParams.requestForDataId)

                    type
                }
            }

            // Every matched tap ends here, tagged with the item type chosen above.
            analyticsRepository.logEvent(SearchItemClick()
                .putParam(SEARCH_ITEM_TYPE.with(searchItemType)))
        }
    }
}

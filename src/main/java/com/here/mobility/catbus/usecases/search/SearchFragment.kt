/*
 * Shows a search overlay: it inflates the search layout, forwards toolbar input and result taps to
 * SearchViewModel, and draws each SearchData state it is given onto the toolbar spinner, a
 * placeholder view and a result list. The single adapter field is shared by the click path and
 * applyViewData, which rebinds it with each state's result list. applyViewData gets both the new
 * and the previous state, and uses the previous one only to decide whether to scroll back to the
 * top. createViewModel builds the view model from the injector and the overlay actions it is
 * given.
 */
package com.here.mobility.catbus.usecases.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.WindowBehavior
import com.here.mobility.catbus.widget.SearchToolbarListener
import kotlinx.android.synthetic.main.fragment_search.*

class SearchFragment : BaseOverlayReactFragment<SearchParams, SearchData, SearchViewModel>() {

    // Built once with the fragment, so the recycler and every later bind use this one instance. On
    // a tap it runs inside postThrottle, hiding the keyboard before it hands the result's id and
    // type to the view model.
    private val adapter =
        SearchAdapter { id, type ->
            postThrottle {
                searchToolbarText.hideSoftKeyboard()
                viewModel.onSearchResultSelected(id, type)
            }

        }

    override val windowBehavior = WindowBehavior(isOverlay = true)

    companion object {
        val CREATOR = FragmentCreator<SearchParams, SearchFragment>(SearchFragment::class.java)
    }

    // Every branch except LoadingData turns the toolbar spinner off. The placeholder and the list
    // are mostly shown one at a time, except for ShowMyLocationOnlyData. Each branch that shows
    // the list also sets alpha back to 1, undoing the dimming that LoadingData applies.
    override fun applyViewData(viewData: SearchData, oldViewData: SearchData?) {
        when (viewData) {
            is ShowRecentsInitData -> {
                // Recents always go back to the top, whatever the previous state was.
                searchRecycler.layoutManager?.scrollToPosition(0)
                searchToolbar.setToolbarLoading(false)
                placeHolder.setGone()
                searchRecycler.setVisible()
                searchRecycler.alpha = 1f
                searchToolbar.setToolbarSearchFocus()
                adapter.bind(viewData.searchResultList)
            }
            is ShowSearchResultData -> {
                // Check to see if this is a new query. If so, scroll back to top.
                if (oldViewData !is ShowSearchResultData || viewData.query != oldViewData.query) {
                    // For example, going from query "caf" to "cafe" scrolls to the top, and so
                    // does any result state that follows a LoadingData state. The same query
                    // arriving twice in a row keeps the current scroll position.
                    searchRecycler.layoutManager?.scrollToPosition(0)
                }

                searchToolbar.setToolbarLoading(false)
                placeHolder.setGone()
                searchRecycler.setVisible()
                searchRecycler.alpha = 1f
                adapter.bind(viewData.searchResultList)
            }
            is InitialData -> {
                searchToolbar.setToolbarLoading(false)
                placeHolder.setTitle(R.string.emptyroom_search_title)
                placeHolder.setSubTitle(R.string.emptyroom_search_text)
                placeHolder.setImage(R.drawable.ic_emptyroom_search_recents)
                placeHolder.setVisible()
                // The list is hidden rather than cleared, so it keeps its last bound items until
                // the next bind.
                searchRecycler.setGone()
                searchToolbar.setToolbarSearchFocus()
            }
            is ShowSearchNoResultData -> {
                searchToolbar.setToolbarLoading(false)
                placeHolder.setTitle(R.string.search_noresults_title)
                placeHolder.setSubTitle(R.string.search_noresult_text)
                placeHolder.setImage(R.drawable.ic_no_search_results)
                placeHolder.setVisible()
                searchRecycler.setGone()
            }
            is LoadingData -> {
                // Loading neither hides the list nor rebinds it: the old results stay on screen at
                // half opacity until the next state arrives.
                searchToolbar.setToolbarLoading(true)
                placeHolder.setGone()
                searchRecycler.alpha = 0.5f
            }
            is ErrorData -> {
                searchToolbar.setToolbarLoading(false)
                placeHolder.setTitle(R.string.message_error_generic_title)
                placeHolder.setSubTitle(R.string.message_error_generic_text)
                placeHolder.setImage(R.drawable.ic_generic_error)
                placeHolder.setVisible()
                searchRecycler.setGone()
            }
            is NoLocationProviderErrorData -> {
                searchToolbar.setToolbarLoading(false)
                placeHolder.setTitle(R.string.message_permission_location_settings_title)
                placeHolder.setSubTitle(R.string.message_permission_location_settings_text)
                placeHolder.setImage(R.drawable.ic_generic_error)
                placeHolder.setVisible()
                searchRecycler.setGone()
            }
            is ShowMyLocationOnlyData -> {
                searchToolbar.setToolbarLoading(false)
                placeHolder.setTitle(R.string.emptyroom_search_title)
                placeHolder.setSubTitle(R.string.emptyroom_search_text)
                placeHolder.setImage(R.drawable.ic_emptyroom_search_recents)
                placeHolder.setVisible()
                // This state shows the placeholder and the list together, with the list holding
                // the my-location entries.
                searchRecycler.setVisible()
                searchRecycler.alpha = 1f
                adapter.bind(viewData.searchResultList)
            }
        }
    }

    // Each dependency is looked up from the kodein injector when this method runs, and initParams
    // is passed in as the search parameters.
    override fun createViewModel(overlayActions: OverlayActions) = SearchViewModel(
        searchParams = initParams,
        searchInteractor = injector.kodein().value.instance<SearchInteractor>(),
        locationInteractor = injector.kodein().value.instance<PermissionInteractor<out LocationRepository>>(),
        permissionHandler = injector.kodein().value.instance<PermissionRequestHandler>(),
        analyticsRepository = injector.kodein().value.instance<AnalyticsRepository>(),
        featureFlagRepository = injector.kodein().value.instance<FeatureFlagRepository>(),
        actions = injector.kodein().value.instance<SearchActions>(),
        schedulers = injector.kodein().value.instance<SchedulerProvider>(),
        overlayActions = overlayActions
    )

    override val type: Class<SearchViewModel> = SearchViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard so it does not stay open after the fragment stops.
        searchToolbarText.hideSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaderBehaviour.hideLoader()

        searchRecycler.layoutManager = LinearLayoutManager(context)
        // With no item animator, every adapter.bind swaps in the new list without change
        // animations.
        searchRecycler.itemAnimator = null
        searchRecycler.adapter = adapter

        searchToolbar.setToolbarSearchHint(getString(R.string.search_text))
        // Query changes and clears are forwarded as they happen. Only confirming a query also
        // hides the keyboard.
        searchToolbar.setToolbarListener(object : SearchToolbarListener {
            override fun onToolbarSearchClear() {
                viewModel.onSearchQueryCleared()
            }

            override fun onToolbarSearchQueryChanged(query: String) {
                viewModel.onSearchQueryChanged(query)
            }

            override fun onToolbarSearchQueryConfirmed(query: String) {
                searchToolbarText.hideSoftKeyboard()
                viewModel.onSearchQueryConfirmed(query)
            }
        })
    }
}

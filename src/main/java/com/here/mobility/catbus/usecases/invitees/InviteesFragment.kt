/*
 * Shows invitees in two tabs, "going" and "invited", on an overlay screen, driven by a view model
 * that emits loading, display or error states. createViewModel wires an interactor and view model
 * from the Kodein container, and applyViewData shows or hides the loader, error, pull-to-refresh
 * list and tabs for each state. Selecting a tab decides which list from the current DisplayData
 * goes into the single adapter. The chosen index is kept in selectedTab and saved to the instance
 * bundle, and the add-invitees menu is enabled only when the init params allow inviting.
 */
package com.here.mobility.catbus.usecases.invitees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.salomonbrys.kodein.TypeReference
import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.invites.InvitesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.LoaderBehaviour
import com.here.mobility.catbus.usecases.contacts.RequestContactActions
import kotlinx.android.synthetic.main.fragment_invitees.*

class InviteesFragment : BaseOverlayReactFragment<InviteesParams, InviteesData, InviteesViewModel>() {
    companion object {
        val CREATOR = FragmentCreator(InviteesFragment::class.java)
        private const val SELECTED_TAB_KEY = "selected_tab"
        private const val GOING_TAB_INDEX = 0
        private const val INVITED_TAB_INDEX = 1
    }

    private val adapter = InviteesAdapter()
    private lateinit var goingTab: TabLayout.Tab
    private lateinit var invitedTab: TabLayout.Tab
    // Null until onViewCreated first runs, then holds the last tab index; it is reapplied on every
    // DisplayData and written to the saved-state bundle.
    private var selectedTab: Int? = null

    override val type get() = InviteesViewModel::class.java

    // Builds the interactor from the init query and three repositories, then wraps it in the view
    // model together with the overlayActions handed in.
    override fun createViewModel(overlayActions: OverlayActions): InviteesViewModel {
        // Dependencies are resolved from the injector's Kodein container by type token
        val interactor = InviteesInteractor(
            query = initParams.query,
            invitesRepository = injector.kodein().value.kodein.Instance(object : TypeReference<InvitesRepository>() {}, null),
            trackedInviteesInteractor = injector.kodein().value.kodein.Instance(object : TypeReference<TrackedInviteesInteractor>() {}, null),
            featureFlagRepository = injector.kodein().value.kodein.Instance(object : TypeReference<FeatureFlagRepository>() {}, null)

        )
        return InviteesViewModel(initParams,
            interactor,
            injector.kodein().value.kodein.Instance(object : TypeReference<AnalyticsRepository>() {}, null),
            overlayActions,
            injector.kodein().value.kodein.Instance(object : TypeReference<RequestContactActions>() {}, null),
            injector.kodein().value.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null))
    }

    override fun applyViewData(viewData: InviteesData, oldViewData: InviteesData?) {
        when (viewData) {
            LoadingData -> {
                loaderBehaviour.showLoader(LoaderBehaviour.Mode.BLOCKING)
                errorBehaviour.hideError()
                swipeRefresh.setGone()
                inviteesTabLayout.setGone()
            }
            is DisplayData -> {
                // Stops the spinner that a pull-to-refresh started.
                swipeRefresh.isRefreshing = false
                loaderBehaviour.hideLoader()
                errorBehaviour.hideError()
                goingTab.text = viewData.goingTabText
                invitedTab.text = viewData.invitedTabText
                // Selecting the stored tab fires the listener below, reselection included. The
                // listener submits the matching list from viewModel.viewDataValue(), and that is
                // the only place the adapter receives data.
                selectedTab?.let {
                    inviteesTabLayout.getTabAt(it)?.select()
                }
                swipeRefresh.setVisible()
                inviteesTabLayout.setVisible()

            }
            is ErrorData -> {
                // The tab layout is not touched here, so it keeps whatever visibility the previous
                // state gave it.
                errorBehaviour.showError()
                loaderBehaviour.hideLoader()
                swipeRefresh.setGone()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_invitees, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options menu, and with it the add-invitees item, exists only when canInvite is true.
        setHasOptionsMenu(initParams.canInvite)
        toolbar.setTitle(R.string.invitees_title)
        swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
        recyclerSwipeRefresh.layoutManager = LinearLayoutManager(safeContext)
        recyclerSwipeRefresh.adapter = adapter
        // Tabs are added in this order so their positions match GOING_TAB_INDEX (0) and
        // INVITED_TAB_INDEX (1); their texts come later from applyViewData.
        goingTab = inviteesTabLayout.newTab()
        inviteesTabLayout.addTab(goingTab)
        invitedTab = inviteesTabLayout.newTab()
        inviteesTabLayout.addTab(invitedTab)

        // On first creation with no bundle this gives 0, and a bundle saved with 1 gives 1. If the
        // view is rebuilt while this fragment instance lives, the existing non-null value wins and
        // the bundle is ignored.
        if (selectedTab == null) {
            selectedTab = GOING_TAB_INDEX
            savedInstanceState?.let {
                if (it.containsKey(SELECTED_TAB_KEY)) {
                    selectedTab = it.getInt(SELECTED_TAB_KEY)
                }
            }
        }

        inviteesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                tab.handleTabSelected()
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.handleTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //no-op
            }

            private fun TabLayout.Tab.handleTabSelected() {
                // While the state is loading or error the cast yields null, so nothing is
                // submitted and selectedTab stays as it was.
                val data = viewModel.viewDataValue() as? DisplayData

                data?.let {
                    when (position) {
                        GOING_TAB_INDEX -> adapter.submitList(data.going)
                        INVITED_TAB_INDEX -> adapter.submitList(data.invited)
                        else -> Unit
                    }
                    // Recorded even for positions other than 0 or 1, which leave the list
                    // unchanged.
                    selectedTab = position
                }
            }

        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while selectedTab is null, so restoration falls back to the going tab.
        selectedTab?.let { outState.putInt(SELECTED_TAB_KEY, it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates with the activity's menu inflater rather than the one passed in.
        safeActivity.menuInflater.inflate(R.menu.invitees_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_invitees_item -> {
                viewModel.onAddInviteesClicked()
            }
        }
        // Returns the superclass result even after the add-invitees click has been handled.
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows the ride planner screen: origin and destination fields, a departure time input and a tab
 * strip backed by a view pager with one page per travel mode. Clicks are forwarded to the view
 * model, which is built from the init params and dependencies resolved through Kodein. State
 * arrives through applyViewData, which fills the text fields and rewrites the per-mode tab titles,
 * redrawing the tabs only when a title changed. onViewCreated must set tabTitles and tabsAdapter
 * before onActivityCreated and applyViewData read them. provideOverridingModule adds bindings that
 * route ride options to the view model and to a planner orchestrator.
 */
package com.here.mobility.catbus.usecases.planner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.RideGatheringId
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.StatusBarColorBehavior
import kotlinx.android.synthetic.main.fragment_ride_planner.*

class RidePlannerFragment : BaseOverlayReactFragment<RidePlannerParams, RidePlannerData, RidePlannerViewModel>() {

    // Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var tabsAdapter: RidePlannerAdapter
    private lateinit var tabTitles: MutableMap<RidePlannerMode, TextStateData>

    override fun createViewModel(overlayActions: OverlayActions): RidePlannerViewModel {
        // Each instance() call is resolved by the type of the constructor parameter it fills, and
        // RideDepartureInteractor is assembled here from two more resolved instances.
        return RidePlannerViewModel(
            initParams,
            injector.kodein().value.instance(), injector.kodein().value.instance(),
            RideDepartureInteractor(injector.kodein().value.instance(), injector.kodein().value.instance()),
            injector.kodein().value.instance(), overlayActions,
            injector.kodein().value.instance(), injector.kodein().value.instance())
    }

    override val type: Class<RidePlannerViewModel>
        get() = RidePlannerViewModel::class.java

    override val statusBarBehavior = StatusBarColorBehavior(R.color.colorBackgroundDark, false)

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_ride_planner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit params get only the CAR title, matching the hidden tab strip; every other params
        // type gets CAR, TAXI and PT.
        tabTitles = if (initParams is RidePlannerParams.Edit) editTabTitles else defaultTabTitles
        tabsAdapter = RidePlannerAdapter(childFragmentManager, initParams, tabTitles)

        loaderBehaviour.hideLoader()

        ridePlannerBackButton.setOnClickListener { safeActivity.onBackPressed() }
        originAddress.setOnClickListener { viewModel.onChangeOrigin() }
        destinationAddress.setOnClickListener { viewModel.onChangeDestination() }
        ridePlannerViewPager.apply {
            // A limit equal to the page count keeps every mode page alive, so switching tabs does
            // not rebuild them.
            offscreenPageLimit = tabsAdapter.count
            adapter = tabsAdapter
        }
        departureTimeInput.setOnClickListener { viewModel.onRideTimeButtonClicked() }
    }

    override fun provideOverridingModule(): Kodein.Module {
        return Kodein.Module {
            // Anything that resolves RideOptionActions through this module reaches this fragment's
            // view model.
            bind<RideOptionActions>() with singleton { viewModel }
            bind<RidePlannerOrchestrator>() with singleton {
                RidePlannerOrchestrator(
                    (initParams as? RidePlannerParams.Create.Gathering)?.let {
                        RideGatheringId(it.gatheringId, it.direction)
                    },
                    injector.kodein().value.instance(), injector.kodein().value.instance(),
                    injector.kodein().value.instance(), injector.kodein().value.instance(),
                    injector.kodein().value.instance(), injector.kodein().value.instance()
                )
            }
            // RideOptionsPublisher is obtained by resolving RidePlannerOrchestrator through the
            // injector rather than by building a new orchestrator.
            bind<RideOptionsPublisher>() with singleton { injector.kodein().value.instance<RidePlannerOrchestrator>() }
            bind<RideEditInteractor>() with singleton {
                RideEditInteractor(injector.kodein().value.instance(), injector.kodein().value.instance())
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ridePlannerTabs.apply {
            setTextStateDataProvider { position -> tabsAdapter.getTextStatData(position) }
            setPageIconsProvider { position -> tabsAdapter.getPageIcon(position) }
            setTabSelectedListener { position, isSelected -> viewModel.onTabSelected(position, isSelected) }
            // Tabs are hidden while editing, since only one mode page exists then.
            setVisibleOrGone(initParams !is RidePlannerParams.Edit)

            // Called after the title, icon and selection providers are set.
            setupWithViewPager(ridePlannerViewPager)
        }
    }

    override fun applyViewData(viewData: RidePlannerData, oldViewData: RidePlannerData?) {
        originAddress.applyViewData(viewData.origin)
        destinationAddress.applyViewData(viewData.destination)
        departureTimeInput.applyViewData(viewData.departureTime)
        // refreshTitles runs only when at least one mode's title differs from the stored one.
        if (setTabsData(viewData)) {
            ridePlannerTabs.refreshTitles()
        }
    }

    private fun TextView.applyViewData(data: TextStateData) {
        text = data.text
        isEnabled = data.isEnabled

        // Highlighted data uses the highlight colour, otherwise the secondary inverse colour.
        val colorRes = if (data.isHighlighted) R.color.textColorHighlight else R.color.textColorSecondaryInverse
        setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    // Updates every tab title and returns whether any of them changed.
    private fun setTabsData(viewData: RidePlannerData): Boolean {
        // setTabData is placed before || so it runs for every mode even after a change was found.
        // For example, CAR changed and TAXI unchanged gives false || true, so the result stays
        // true and TAXI was still written.
        var hasChanged = false
        tabsAdapter.tabTitles.keys.forEach { mode ->
            hasChanged = when (mode) {
                RidePlannerMode.CAR -> setTabData(mode, viewData.carDuration) || hasChanged
                RidePlannerMode.TAXI -> setTabData(mode, viewData.taxiDuration) || hasChanged
                RidePlannerMode.PT -> setTabData(mode, viewData.ptDuration) || hasChanged
                else -> hasChanged
            }
        }
        return hasChanged
    }

    // Returns true when the stored title for the mode was different from the new one.
    private fun setTabData(mode: RidePlannerMode, value: TextStateData): Boolean {
        // put returns the previous value, or null for a new key. A newly added mode compares null
        // != value and counts as a change.
        return (tabsAdapter.tabTitles.put(mode, value) != value)
    }

    companion object {

        /**
         * Loading placeholder shown in every tab until a duration arrives.
         */
        val emptyStateData = TextStateData(lazyString(R.string.routing_options_loading))

        val defaultTabTitles = mutableMapOf(
            RidePlannerMode.CAR to emptyStateData,
            RidePlannerMode.TAXI to emptyStateData,
            RidePlannerMode.PT to emptyStateData
        )

        val editTabTitles = mutableMapOf(RidePlannerMode.CAR to emptyStateData)

        /**
         * Used to create this fragment with its RidePlannerParams.
         */
        val CREATOR = FragmentCreator<RidePlannerParams, RidePlannerFragment>(RidePlannerFragment::class.java)
    }

    // Returns false for every view data, including the first.
    override fun shouldDelayInitialViewData(viewData: RidePlannerData) = false
}

/*
 * Drives a taxi ride planner screen. A view model built in createViewModel from injected
 * dependencies emits TaxiPlannerData states, and applyViewData maps each state onto the loader,
 * the error view, the placeholder or the offer list. Input flows back the other way: book taps
 * from the adapter, the two constraint buttons and pull-to-refresh all call the view model.
 * onViewCreated must run before any state is applied, because it creates the adapter and wires
 * every listener.
 */
package com.here.mobility.catbus.usecases.planner.taxi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.IgnoreStatusBarBehavior
import com.here.mobility.catbus.usecases.planner.RideOptionActions
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import com.here.mobility.catbus.widget.AnimatedRecyclerView
import com.here.mobility.catbus.widget.PlaceHolderView
import com.here.mobility.catbus.usecases.planner.taxi.direct
import com.github.salomonbrys.kodein.instance

class TaxiPlannerFragment : BaseOverlayReactFragment<TaxiPlannerParams, TaxiPlannerData, TaxiPlannerViewModel>() {

    companion object {
        val CREATOR: FragmentCreator<TaxiPlannerParams, TaxiPlannerFragment> =
                FragmentCreator(TaxiPlannerFragment::class.java)
    }

    override val type = TaxiPlannerViewModel::class.java
    override val statusBarBehavior = IgnoreStatusBarBehavior()

    /**
     * Lateinit and assigned only in onViewCreated, so calling clearTaxiOffers or applyViewData
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var taxiRideAdapter: TaxiRideAdapter

    private fun clearTaxiOffers() {
        // Passing null empties the adapter, so no previously loaded offers remain in the list.
        taxiRideAdapter.submitList(null)
    }

    /**
     * Resets every indicator so each state in applyViewData starts from a blank screen and turns
     * on only what it needs. Without it, an earlier error or placeholder would stay visible under
     * a later state.
     */
    private fun hideBehaviors() {
        loaderBehaviour.hideLoader()
        errorBehaviour.hideError()
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder).setGone()
    }

    /**
     * Runs for every state, since each TaxiPlannerData carries taxiConstraints, so the counts stay
     * current even while loading or failing. For example, 2 suitcases and 3 passengers show as "2"
     * and "3".
     */
    private fun updateConstraints(taxiConstraints: TaxiRideConstraints) {
        requireView().findViewById<TextView>(R.id.taxiConstraintsSuitcases).text =
                taxiConstraints.suitcaseCount.toString()
        requireView().findViewById<TextView>(R.id.taxiConstraintsPassengers).text =
                taxiConstraints.passengerCount.toString()
    }

    override fun applyViewData(viewData: TaxiPlannerData, oldViewData: TaxiPlannerData?) {
        hideBehaviors()
        updateConstraints(viewData.taxiConstraints)
        // Every branch except TaxiOffersLoaded clears the offers, so stale offers never appear
        // beside a loader, an error or a placeholder.
        when (viewData) {
            is TaxiPlannerData.Loading -> {
                clearTaxiOffers()
                loaderBehaviour.showLoader()
            }
            is TaxiPlannerData.Error -> {
                clearTaxiOffers()
                errorBehaviour.showError()
            }
            is TaxiPlannerData.NotAvailable -> {
                clearTaxiOffers()
                val placeHolder = requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                // NotAvailable uses the no-taxis title. NoTaxiOffers below uses the no-coverage
                // subtitle, which is also the default set in onViewCreated.
                placeHolder.setTitle(R.string.routing_options_taxi_no_taxis)
                placeHolder.setVisible()
            }
            is TaxiPlannerData.NoTaxiOffers -> {
                clearTaxiOffers()
                val placeHolder = requireView().findViewById<PlaceHolderView>(R.id.placeHolder)
                placeHolder.setTitle(R.string.message_error_nocoverage_taxi_subtitle)
                placeHolder.setVisible()
            }
            is TaxiPlannerData.TaxiOffersLoaded -> {
                // Here the loader is not left hidden by hideBehaviors. It follows interactionState
                // and is shown together with the submitted offers.
                loaderBehaviour.applyLoadingState(viewData.interactionState)
                taxiRideAdapter.submitList(viewData.offers)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_ride_planner_taxi, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the default image and title once. Later states only replace the title and toggle
        // visibility.
        requireView().findViewById<PlaceHolderView>(R.id.placeHolder).apply {
            setImage(R.drawable.book_taxi)
            setTitle(R.string.message_error_nocoverage_taxi_subtitle)
        }

        // Each book tap passes the tapped item straight to viewModel.onBookClicked.
        taxiRideAdapter = TaxiRideAdapter(safeContext) { viewModel.onBookClicked(it) }
        requireView().findViewById<TextView>(R.id.taxiConstraintsSuitcases).setOnClickListener {
            viewModel.onSuitcasesButtonClicked()
        }
        requireView().findViewById<TextView>(R.id.taxiConstraintsPassengers).setOnClickListener {
            viewModel.onPassengerButtonClicked()
        }

        // The list uses the adapter created above, so this must follow the adapter assignment.
        requireView().findViewById<AnimatedRecyclerView>(R.id.recyclerSwipeRefresh).apply {
            setAdapter(taxiRideAdapter)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@TaxiPlannerFragment.context)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).apply {
            isEnabled = true
            // Each pull triggers viewModel.pullToRefresh, and the resulting states come back
            // through applyViewData.
            setOnRefreshListener { viewModel.pullToRefresh() }
        }
    }

    /**
     * Resolves each collaborator from the injector and passes them by position. The order must
     * match the TaxiPlannerViewModel constructor, with the caller's overlayActions placed between
     * taxiRideActions and rideOptionActions.
     */
    override fun createViewModel(overlayActions: OverlayActions): TaxiPlannerViewModel {
        val params: TaxiPlannerParams = initParams
        val interactor: TaxiPlannerInteractor = injector.direct.instance<TaxiPlannerInteractor>()
        val taxiBookingInteractor: TaxiBookingInteractor = injector.direct.instance<TaxiBookingInteractor>()
        val rideOptionsPublisher: RideOptionsPublisher = injector.direct.instance<RideOptionsPublisher>()
        val analyticsRepository: AnalyticsRepository = injector.direct.instance<AnalyticsRepository>()
        val featureFlagRepository: FeatureFlagRepository = injector.direct.instance<FeatureFlagRepository>()
        val taxiRideActions: TaxiRideActions = injector.direct.instance<TaxiRideActions>()
        val rideOptionActions: RideOptionActions = injector.direct.instance<RideOptionActions>()
        val schedulerProvider: SchedulerProvider = injector.direct.instance<SchedulerProvider>()

        return TaxiPlannerViewModel(
            params,
            interactor,
            taxiBookingInteractor,
            rideOptionsPublisher,
            analyticsRepository,
            featureFlagRepository,
            taxiRideActions,
            overlayActions,
            rideOptionActions,
            schedulerProvider
        )
    }
}

/*
 * Shows public transport offers and turns each PTRideData state from the view model into loader,
 * error and placeholder visibility and adapter contents. The view model is built from dependencies
 * resolved through the injector. Row taps and pull-to-refresh are forwarded to the view model,
 * which owns all offer loading. onViewCreated wires the recycler, the swipe refresh and the
 * placeholder's image and texts.
 */
package com.here.mobility.catbus.usecases.planner.pt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.IgnoreStatusBarBehavior
import com.here.mobility.catbus.usecases.planner.RideOptionsPublisher
import kotlinx.android.synthetic.main.fragment_ride_planner_pt.*

class PTRideFragment :
    BaseOverlayReactFragment<PTRidesParams, PTRideData, PTRideViewModel>() {

    override val type = PTRideViewModel::class.java

    override val statusBarBehavior = IgnoreStatusBarBehavior()

    // The lambda reads viewModel only when a row is tapped, not when the adapter is created.
    private val offersAdapter = PTRideAdapter {
        viewModel.onPublicTransportOfferClick(it)
    }

    // All three toggles run for every state. Loading shows only the loader, Error only the error
    // view, and NoOffers only the placeholder, while DisplayOffers hides all three.
    override fun applyViewData(viewData: PTRideData, oldViewData: PTRideData?) {
        val loading = viewData is PTRideData.Loading

        loaderBehaviour.showOrHideLoader(loading)
        errorBehaviour.showOrHideError(viewData is PTRideData.Error)
        placeHolder.setVisibleOrGone(viewData is PTRideData.NoOffers)

        // Error and NoOffers submit an empty list, so rows from an earlier state do not remain
        // behind the error view or the placeholder.
        when (viewData) {
            is PTRideData.DisplayOffers -> {
                offersAdapter.submitList(viewData.offers)
            }
            is PTRideData.Loading -> {
                // Loading may carry offers from before the refresh, which keeps them visible. When
                // offers is null, submitList clears the list.
                offersAdapter.submitList(viewData.offers)
            }
            else -> offersAdapter.submitList(emptyList())
        }
    }

    override fun createViewModel(overlayActions: OverlayActions): PTRideViewModel {

        // Each collaborator is resolved from the injector's Kodein container when the view model
        // is created.
        val schedulers = injector.kodein().value.instance<SchedulerProvider>()
        val optionsPublisher = injector.kodein().value.instance<RideOptionsPublisher>()
        val ptOffersInteractor = injector.kodein().value.instance<PTOffersInteractor>()
        val actions = injector.kodein().value.instance<PTRideActions>()

        return PTRideViewModel(schedulers, optionsPublisher, ptOffersInteractor, actions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ride_planner_pt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerSwipeRefresh.apply {
            adapter = offersAdapter
            setHasFixedSize(true)
            // Offers are laid out in a single vertical list.
            layoutManager = LinearLayoutManager(context)
        }

        swipeRefresh.apply {
            // Pull-to-refresh is enabled explicitly. Each pull asks the view model to retry the
            // offers lookup.
            isEnabled = true
            setOnRefreshListener {
                viewModel.pullToRefresh()
            }
        }

        // The placeholder is set up once here, and its visibility is later switched only by
        // applyViewData for the NoOffers state.
        placeHolder.setImage(R.drawable.ic_no_pt_rides)
        placeHolder.setTitle(R.string.message_error_no_pt_title)
        placeHolder.setSubTitle(R.string.message_error_no_pt_subtitle)
    }

    companion object {
        /**
         * Factory used to create this fragment with its PTRidesParams.
         */
        val CREATOR: FragmentCreator<PTRidesParams, PTRideFragment> =
            FragmentCreator(PTRideFragment::class.java)
    }
}

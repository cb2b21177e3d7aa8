/*
 * Shows the details of one public transport route as an overlay screen. The fragment builds its
 * view model from the launch parameters and an analytics repository looked up in the Kodein
 * container. It inflates its layout and renders each PTRideDetailsData state in applyViewData. A
 * DisplayData state fills a horizontal and a vertical leg view with the same route and ETA, and it
 * routes leg clicks back to the view model. An ErrorData state hides the loader and shows the
 * error view.
 */
package com.here.mobility.catbus.usecases.planner.pt.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior

import kotlinx.android.synthetic.main.fragment_public_transportation_details.*

class PTRideDetailsFragment : BaseOverlayReactFragment<PTRideDetailsParams, PTRideDetailsData, PTRideDetailsViewModel>() {

    override val toolbarBehavior = ToolbarDefaultBehavior(
            showToolbar = true
    )

    // The repository is resolved from the container each time a view model is created, then passed
    // along with initParams.
    override fun createViewModel(overlayActions: OverlayActions): PTRideDetailsViewModel {
        // Resolve the analytics repository through the Kodein container
        val repository: AnalyticsRepository = (injector.kodein().value as KodeinAwareBase).kodein
                .Instance(object : TypeReference<AnalyticsRepository>() {}, null)
        return PTRideDetailsViewModel(
                analyticsRepository = repository,
                initParams = initParams
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_public_transportation_details, container, false)
    }



    // The title is set for every state, including LoadingData, which falls to the empty else
    // branch and leaves the loader as it is.
    override fun applyViewData(viewData: PTRideDetailsData, oldViewData: PTRideDetailsData?) {
        toolbar.setTitle(R.string.pt_details_title)
        when(viewData) {
            is DisplayData -> {
                loaderBehaviour.hideLoader()
                val publicRouteData = viewData.routeData
                // Both leg views get the same route, ETA and listener. A click in either one
                // passes its argument to onSegmentClicked.
                publicTransportationDetailsLegViewHorizontal.setup(
                        publicRouteData.origin,
                        publicRouteData.destination,
                        legs = publicRouteData.legs,
                        eta = viewData.eta,
                        listener = { viewModel.onSegmentClicked(it) })
                publicTransportationDetailsLegViewVertical.setup(
                        publicRouteData.origin,
                        publicRouteData.destination,
                        legs = publicRouteData.legs,
                        eta = viewData.eta,
                        listener = { viewModel.onSegmentClicked(it) })
                // The ETA text is set from the same value given to both leg views, so all three
                // show the same ETA.
                publicTransportationDetailsEta.text = viewData.eta
            }
            is ErrorData -> {
                loaderBehaviour.hideLoader()
                errorBehaviour.showError()
            }
            else -> {}
        }
    }

    override fun shouldDelayInitialViewData(viewData: PTRideDetailsData) = false

    override val type: Class<PTRideDetailsViewModel> = PTRideDetailsViewModel::class.java

    companion object {
        /**
         * Typed factory that pairs PTRideDetailsParams with this fragment class.
         */
        val CREATOR = FragmentCreator<PTRideDetailsParams, PTRideDetailsFragment>(PTRideDetailsFragment::class.java)
    }

}

/*
 * Shows a taxi ride's details: the supplier name and logo, the estimated price, a list of ride
 * items, an ETA message and an error state, plus a menu item that cancels the ride. Fixed facts
 * come from initParams when the view is created. Changing data arrives as TaxiRideDetailsData
 * through applyViewData from the TaxiRideDetailsViewModel built in createViewModel. A cancel tap
 * in the menu is forwarded to that view model.
 */
package com.here.mobility.catbus.usecases.rides.taxi.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.salomonbrys.kodein.instance
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.loadWithFallback
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiRoutingInteractor
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_taxi_ride_details.*

class TaxiRideDetailsFragment :
    BaseOverlayReactFragment<TaxiRideDetailsParams, TaxiRideDetailsData, TaxiRideDetailsViewModel>() {

    override val type = TaxiRideDetailsViewModel::class.java

    companion object {
        val CREATOR = FragmentCreator<TaxiRideDetailsParams, TaxiRideDetailsFragment>(TaxiRideDetailsFragment::class.java)
    }

    private val taxiRidesAdapter: TaxiRideDetailsAdapter = TaxiRideDetailsAdapter()
    // Built lazily, so Picasso gets safeContext only on first use, when the supplier logo is
    // loaded in onViewCreated, rather than when the fragment object is constructed.
    private val picasso by lazy { Picasso.`with`(safeContext) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call Android never invokes onCreateOptionsMenu, so the cancel item would
        // not appear.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_taxi_ride_details, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.taxi_details_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cancelRide -> {
                // Returning true marks the click as handled; any other item id falls through to
                // the superclass.
                viewModel.onCancelRideClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.demand_ride_details_title)
        // Supplier name, logo and price are read once from initParams here, not from view data, so
        // later view data does not change them.
        updateSupplierLogo(initParams.taxiRide)
        estimatedPriceTitle.text = initParams.taxiRide.estimatedPrice
        recyclerView.layoutManager = LinearLayoutManager(safeContext)
        recyclerView.adapter = taxiRidesAdapter
    }

    override fun createViewModel(overlayActions: OverlayActions): TaxiRideDetailsViewModel {
        // Each dependency is resolved from the Kodein injector by type, in the order the
        // TaxiRideDetailsViewModel constructor expects.
        return TaxiRideDetailsViewModel(
            initParams,
            injector.kodein().value.instance<TaxiRideDetailActions>(),
            injector.kodein().value.instance<TaxiRoutingInteractor>(),
            injector.kodein().value.instance<TaxiCancellationInteractor>(),
            injector.kodein().value.instance<AnalyticsRepository>(),
            overlayActions,
            injector.kodein().value.instance<SchedulerProvider>()
        )
    }

    override fun applyViewData(
        viewData: TaxiRideDetailsData,
        oldViewData: TaxiRideDetailsData?
    ) {
        // Only DisplayData carries a list and an ETA; for other view data the list and ETA view
        // are left as they were.
        if (viewData is DisplayData) {
            taxiRidesAdapter.submitList(viewData.adapterItems)
            // A null ETA message skips this block, so the ETA view is neither shown nor given
            // text.
            if (viewData.etaMessage != null) {
                etaText.setVisible()
                etaText.text = viewData.etaMessage
            }
        }
        // The error view is shown only when the view data equals Error and hidden for anything
        // else, including DisplayData.
        errorBehaviour.showOrHideError(viewData == Error)
    }

    private fun updateSupplierLogo(taxiRide: TaxiRideDetails) {
        supplierNameTextView.text = taxiRide.supplierName
        picasso.loadWithFallback(supplierLogo, supplierNameTextView, taxiRide.supplierUrl)
    }
}

/*
 * Lets the user pick a location by moving a map under a fixed centre pin. The view model is built
 * from Kodein-resolved dependencies plus the fragment's params. In onViewCreated, a
 * lifecycle-observing SafeViewModelCall is created before the map listeners are attached, because
 * every listener reaches the view model through that wrapper. Pan, zoom and my-location events go
 * to two handlers: a movement start disables Done and hides the tooltip, and a movement end
 * reports the new centre as a Location. The view model then emits DisplayData, which fills the
 * toolbar, pin, tooltip and Done card.
 */
package com.here.mobility.catbus.usecases.search.map

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.toLatLng
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.toLocation
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.SafeViewModelCall
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.map.MyLocationListener
import com.here.mobility.catbus.map.PanListener
import com.here.mobility.catbus.map.ZoomListener
import com.here.mobility.catbus.map.toGeoCoordinate
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.map.MapData
import com.here.mobility.catbus.usecases.map.MapFragment
import com.here.mobility.catbus.usecases.search.SearchInteractor
import com.here.mobility.sdk.core.geo.LatLng

class SetLocationOnMapFragment : MapFragment<SetLocationOnMapViewModel, SetLocationOnMapParams>() {

	companion object {
		val CREATOR = FragmentCreator<SetLocationOnMapParams, SetLocationOnMapFragment>(SetLocationOnMapFragment::class.java)
	}

	/**
	 * Being lateinit, this must be assigned in onViewCreated before initializeMap runs, since
	 * reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var safeCallToViewModel: SafeViewModelCall

	override val type = SetLocationOnMapViewModel::class.java

	override fun createViewModel(): SetLocationOnMapViewModel {
		// Each dependency is resolved from the injector's Kodein by its type token
		val permissionInteractor = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<PermissionInteractor<out LocationRepository>>() {}, null)
		val searchInteractor = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<SearchInteractor>() {}, null)
		val permissionRequestHandler = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<PermissionRequestHandler>() {}, null)
		val geocoderRepository = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<GeocoderRepository>() {}, null)
		val actions = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<SetLocationOnMapActions>() {}, null)
		val schedulerProvider = (injector.kodein().value as KodeinAwareBase).kodein
			.Instance(object : TypeReference<SchedulerProvider>() {}, null)
		return SetLocationOnMapViewModel(
			permissionInteractor,
			searchInteractor,
			permissionRequestHandler,
			geocoderRepository,
			actions,
			initParams,
			schedulerProvider
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		safeCallToViewModel = SafeViewModelCall()
		// Registered as a lifecycle observer so that it receives this fragment's lifecycle events.
		lifecycle.addObserver(safeCallToViewModel)
		// This runs after the wrapper is created because the listeners attached here call
		// onMapMovementDone and onMapMovementStarted.
		initializeMap()
	}

	override fun applyViewData(viewData: MapData, oldViewData: MapData?) {
		super.applyViewData(viewData, oldViewData)

		// Other MapData subtypes get only the superclass handling, so the loader and error views
		// change only when DisplayData arrives.
		if (viewData is DisplayData) {
			loaderBehaviour.hideLoader()
			errorBehaviour.hideError()

			val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
			toolbar.title = viewData.title
			toolbar.subtitle = viewData.address
			showMapContent()
			showCenteredPin()
			showCenteredToolTip(viewData.isToolTipDisplayed)
			// The click lambda captures this DisplayData's suggestion, so Done submits the
			// suggestion from the most recently applied data together with the request id from the
			// params.
			showInformationCardWithActionButtonOnly(
				buttonText = lazyString(R.string.action_done),
				buttonOnClickAction = { viewModel.onDoneClicked(initParams.requestForDataId, viewData.suggestion) },
				isEnabled = viewData.isDoneButtonEnabled
			)
		}
	}

	private fun initializeMap() {
		withMap { map ->
			map.position = initParams.userLocation.toLatLng()
			map.setOnPanListener(object : PanListener {
				override fun onPanDone(currentPosition: LatLng) {
					onMapMovementDone(currentPosition)
				}

				override fun onPanStarted() {
					onMapMovementStarted()
				}
			})
			map.setOnZoomListener(object : ZoomListener {
				override fun onZoomStarted() {
					onMapMovementStarted()
				}

				// Zooming in or out both count as a finished movement, so each one reports the
				// current centre.
				override fun onZoomedIn(currentPosition: LatLng) {
					onMapMovementDone(currentPosition)
				}

				override fun onZoomedOut(currentPosition: LatLng) {
					onMapMovementDone(currentPosition)
				}
			})

			map.setOnMyLocationListener(object : MyLocationListener {
				// Tapping my-location is treated as a completed movement to the position the map
				// reports.
				override fun onMyLocationClicked(currentPosition: LatLng) {
					onMapMovementDone(currentPosition)
				}
			})
		}
	}

	/**
	 * Converts the map's LatLng to a GeoCoordinate and then a Location before handing it to the
	 * view model.
	 */
	internal fun onMapMovementDone(location: LatLng) = safeCallToViewModel {
		viewModel.onMapMovementDone(location.toGeoCoordinate().toLocation())
	}

	/**
	 * Between a movement's start and the view model's handling of its end, Done stays disabled, so
	 * a half-moved position cannot be submitted.
	 */
	internal fun onMapMovementStarted() = safeCallToViewModel {
		viewModel.disableDoneButton()
		viewModel.showOrHideTooltip(display = false)
	}
}

/*
 * Each time the map stops moving, the map centre is reverse-geocoded and the screen gets a
 * DisplayData with the place name, readable address, location and a Suggestion built from the
 * result. A failed lookup gets ErrorData instead. Only the newest lookup is kept: any lookup still
 * running is disposed before a new one starts. The constructor runs a lookup for the starting user
 * location. Tooltip, done-button and position updates copy the current DisplayData and do nothing
 * when the view holds anything else. A done click stores the suggestion through the search
 * interactor, then passes it to the actions with the request id.
 */
package com.here.mobility.catbus.usecases.search.map

import com.here.mobility.catbus.core.data.Location
import com.here.mobility.catbus.core.data.Suggestion
import com.here.mobility.catbus.core.data.toSuggestion
import com.here.mobility.catbus.core.extensions.doWhen
import com.here.mobility.catbus.core.model.GeocoderRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.map.ErrorData
import com.here.mobility.catbus.usecases.map.MapViewModel
import com.here.mobility.catbus.usecases.search.SearchInteractor
import io.reactivex.disposables.Disposable

class SetLocationOnMapViewModel(locationInteractor: PermissionInteractor<out LocationRepository>,
                                val searchInteractor: SearchInteractor,
                                permissionHandler: PermissionRequestHandler,
                                val geocoderRepository: GeocoderRepository,
                                val actions: SetLocationOnMapActions,
                                initData: SetLocationOnMapParams,
                                schedulers: SchedulerProvider) :
    MapViewModel(locationInteractor, permissionHandler, schedulers) {

    /**
     * Holds the latest lookup so a newer map movement can cancel it; the init block assigns it, so
     * it is non-null after construction.
     */
    private var geocodeRequest: Disposable? = null

    init {
        // Geocodes the starting location so the screen has a place to show before the user moves
        // the map.
        onMapMovementDone(initData.userLocation)
    }

    fun onMapMovementDone(location: Location) {
        // Cancel a geocode request that is still running
        geocodeRequest.doWhen({ !it.isDisposed }, { it.dispose() })
        // The tooltip flag carries over from the current DisplayData and defaults to true when
        // there is none, as on the first result or after an ErrorData.
        geocodeRequest = geocoderRepository.getCurrentUserPoi(location)
            .subscribeFront(
                { poiData ->
                    updateViewData(
                        DisplayData(
                            poiData.name,
                            poiData.flatReadableAddress,
                            location,
                            poiData.toSuggestion(),
                            true,
                            isToolTipDisplayed = (viewDataValue() as? DisplayData)?.isToolTipDisplayed ?: true,
                            userLocation = userLocation,
                            locationStatus = locationStatus,
                            trackingMode = trackingMode
                        )
                    )
                },
                {
                    // On failure, ErrorData replaces the whole view state, so the next success
                    // shows the tooltip again.
                    logE(it.localizedMessage)
                    updateViewData(ErrorData())
                }
            )
        // Registered so the subscription is disposed with the view model; the non-null assertion
        // holds because the field was just assigned.
        addDisposable(geocodeRequest!!)
    }

    fun showOrHideTooltip(display: Boolean) {
        (viewDataValue() as? DisplayData)?.let {
            updateViewData(it.copy(isToolTipDisplayed = display))
        }
    }

    fun disableDoneButton() {
        (viewDataValue() as? DisplayData)?.let {
            // Stays disabled only until the next successful lookup builds a fresh DisplayData.
            updateViewData(it.copy(isDoneButtonEnabled = false))
        }
    }

    fun onDoneClicked(requestId: Int, suggestion: Suggestion) {
        // The suggestion is saved to recent and place suggestions before the actions are told.
        searchInteractor.addRecentSuggestion(suggestion)
        searchInteractor.addPlaceSuggestion(suggestion)
        actions.onLocationSetOnMap(requestId, suggestion)
    }

    /**
     * Refreshes only the location fields inherited from MapViewModel and keeps the geocoded place
     * data.
     */
    override fun updatePosition() {
        (viewDataValue() as? DisplayData)?.let {
            updateViewData(it.copy(userLocation = userLocation,
                                   locationStatus = locationStatus,
                                   trackingMode = trackingMode))
        }
    }
}

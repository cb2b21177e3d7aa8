/*
 * Turns a gathering-details stream into map view data. Each Completed resource becomes ShowMapData
 * built from the gathering's POI, errors become ErrorData, and Loading is ignored. The location
 * fields come from MapViewModel state. updatePosition refreshes them on the current ShowMapData
 * while keeping the gathering's title, address and coordinates.
 */
package com.here.mobility.catbus.usecases.gatherings.map

import com.here.mobility.catbus.core.data.Poi
import com.here.mobility.catbus.core.domain.Resource
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.gatherings.GatheringDetailsInteractor
import com.here.mobility.catbus.usecases.map.ErrorData
import com.here.mobility.catbus.usecases.map.MapData
import com.here.mobility.catbus.usecases.map.MapViewModel

class GatheringMapViewModel(interactor: GatheringDetailsInteractor,
                            locationInteractor: PermissionInteractor<out LocationRepository>,
                            permissionHandler: PermissionRequestHandler,
                            schedulers: SchedulerProvider)
    : MapViewModel(locationInteractor, permissionHandler, schedulers) {

    init {
        // The subscription starts at construction and is registered with addDisposable. On
        // Loading, the lambda returns before updateViewData, so the last shown data stays on
        // screen. A stream error is logged and shown as ErrorData.
        addDisposable(interactor.observe().subscribeFront(
                onNext = {
                    val mapData: MapData = when (it) {
                        is Resource.Completed -> getMapData(it.data.info.poi)
                        is Resource.Error -> ErrorData()
                        is Resource.Loading -> return@subscribeFront
                    }

                    updateViewData(mapData)
                },
                onError = {
                    logE("Error retrieving gathering details", it)
                    updateViewData(ErrorData())
                }
        ))
    }

    /**
     * Combines the POI's name, address and coordinates with the current user location, status and
     * tracking mode. This way a newly delivered gathering keeps the latest location state.
     */
    private fun getMapData(gatheringPoi: Poi) = ShowMapData(
            title = gatheringPoi.name,
            address = gatheringPoi.readableAddress,
            lat = gatheringPoi.location.lat,
            lng = gatheringPoi.location.lng,
            userLocation = userLocation,
            locationStatus = locationStatus,
            trackingMode = trackingMode
    )

    /**
     * This acts only when the current data is ShowMapData. Under ErrorData or no data, a position
     * change is dropped, and the next Completed result picks up the latest location through
     * getMapData.
     */
    override fun updatePosition() {
        when (val dt = viewDataValue()) {
            is ShowMapData -> updateViewData(dt.copy(
                    userLocation = userLocation,
                    locationStatus = locationStatus,
                    trackingMode = trackingMode
            ))
        }
    }
}

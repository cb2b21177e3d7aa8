/*
 * Tracks the user's location for a map screen and turns it into MapData that subclasses render.
 * Construction starts a permission-guarded location request. Each emitted RequestLocation is
 * stored in lastPosition and triggers updatePosition, which reads locationStatus, userLocation and
 * trackingMode. UI actions either re-request the location or toggle tracking, then call
 * updatePosition.
 */
package com.here.mobility.catbus.usecases.map

import com.here.mobility.catbus.core.model.LocationProviderDisabled
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.RequestLocation
import com.here.mobility.catbus.core.model.SystemLocation
import com.here.mobility.catbus.core.model.WaitingForLocation
import com.here.mobility.catbus.core.model.base.PermissionInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.attachToLifecycle
import com.here.mobility.catbus.framework.PermissionRequestHandler
import com.here.mobility.catbus.usecases.base.BaseReactViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

abstract class MapViewModel constructor(
    locationInteractor: PermissionInteractor<out LocationRepository>,
    private val permissionHandler: PermissionRequestHandler,
    schedulers: SchedulerProvider
) :
    BaseReactViewModel<MapData>(schedulers) {
    /**
     * Removes the out projection so that request's lambdas receive a plain LocationRepository.
     */
    private val locationInteractor: PermissionInteractor<LocationRepository> = locationInteractor as PermissionInteractor<LocationRepository>
    private var lastPermissionCall: Disposable? = null

    override val initialViewData: MapData = LoadingData()

    private var lastPosition: RequestLocation = WaitingForLocation

    protected var trackingMode = false

    /**
     * This block sits after the field initializers so that lastPermissionCall and lastPosition are
     * set before the first request.
     */
    init {
        requestLocation()
    }

    private fun requestLocation() {
        // Disposes the previous request's subscription so that repeated calls don't stack location
        // streams.
        lastPermissionCall?.dispose()
        lastPermissionCall = locationInteractor.request(permissionHandler,
            // Resolves to LocationRepository.requestLocation on the lambda's receiver
            { it.requestLocation() },
            {
                // Each emitted location replaces lastPosition and refreshes the view, and an error
                // detaches the stream from the lifecycle.
                attachToLifecycle(it, Consumer { location ->
                    lastPosition = location
                    updatePosition()
                }, Consumer { e ->
                    detachFromLifecycle(e)
                }, schedulerProvider = schedulers)
            }) {
            updateViewData(ErrorData())
        }
    }

    /**
     * A disabled provider still reports WAITING_LOCATION, and any other RequestLocation type maps
     * to NO_PERMISSION.
     */
    protected val locationStatus: LocationStatus get() = when (lastPosition) {
        is WaitingForLocation -> LocationStatus.WAITING_LOCATION
        is SystemLocation -> LocationStatus.VALID_LOCATION
        is LocationProviderDisabled -> LocationStatus.WAITING_LOCATION
        else -> LocationStatus.NO_PERMISSION
    }

    protected val userLocation: SystemLocation? get() = if (lastPosition is SystemLocation)
        /**
         * An explicit cast is needed because Kotlin cannot smart-cast a mutable property.
         */
        lastPosition as SystemLocation
    else null

    protected abstract fun updatePosition()

    fun onMyLocationSelected() {
        // If the state is WaitingForLocation, the request is retried. LocationProviderDisabled
        // instead turns on tracking.
        if (lastPosition is WaitingForLocation) requestLocation()
        else {
            trackingMode = true
            updatePosition()
        }
    }

    fun onTrackingModeChangeToNone() {
        trackingMode = false
        updatePosition()
    }
}

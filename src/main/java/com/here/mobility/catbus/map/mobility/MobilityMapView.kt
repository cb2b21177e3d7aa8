/*
 * Extends the SDK MapView so the MapController delivered on load is kept, since destroy and state
 * handling need it. loadMap wraps the caller's listener and stores the controller before
 * forwarding each callback. onDestroy marks the view destroyed and detaches the controller's
 * responders and pick listeners before the base teardown. Saved state carries the camera position
 * and zoom alongside the base view state.
 */
package com.here.mobility.catbus.map.mobility

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import android.view.View

import com.here.mobility.catbus.map.Destroyable
import com.here.mobility.sdk.core.auth.UserAuthenticationException
import com.here.mobility.sdk.map.MapController
import com.here.mobility.sdk.map.MapView

internal class MobilityMapView: MapView, Destroyable {

    /**
     * Set only by onDestroy; MobilityMapLoader reads it to stop using a map whose view was torn
     * down.
     */
    override var destroyed = false
        private set

    private var mapController: MapController? = null

    constructor(context: Context) : super(context, true)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun doDestroy() = onDestroy()

    
    /**
     * The controller is recorded even when the caller's listener is null; failures pass through
     * unchanged.
     */
    override fun loadMap(listener: MapControllerListener?) = super.loadMap(object : MapControllerListener {
        override fun onAuthenticationFailure(exception: UserAuthenticationException) {
            listener?.onAuthenticationFailure(exception)
        }

        override fun onMapInitializationFailure(ex: Exception) {
            listener?.onMapInitializationFailure(ex)
        }

        override fun onMapReady(controller: MapController) {
            mapController = controller
            listener?.onMapReady(controller)
        }

    })
    

    override fun onDestroy() {
        destroyed = true
        // The controller is null if the map never became ready, in which case only the base
        // teardown runs.
        mapController?.apply {
            rotateResponder = null
            panResponder = null
            doubleTapResponder = null
            tapResponder = null
            longPressResponder = null
            scaleResponder = null
            shoveResponder = null
            labelPickListener = null
            markerPickListener = null
            featurePickListener = null
        }
        super.onDestroy()
    }

    // Restores the camera position and zoom kept in the saved state
    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState: Parcelable? = state
        // Any state that is not SavedState goes to the base class unchanged.
        if (state is SavedState) {
            // Before the map is ready there is no controller, so the camera values are dropped but
            // the wrapped base state is still unwrapped.
            mapController?.apply {
                position = state.position
                zoom = state.zoom
            }
            superState = state.superState
        }
        super.onRestoreInstanceState(superState)
    }

    // Keeps the camera position and zoom in the saved state
    override fun onSaveInstanceState(): Parcelable {
        // When the base returns null, an empty BaseSavedState is wrapped instead, so SavedState
        // always has a parent state.
        val state = SavedState(super.onSaveInstanceState() ?: View.BaseSavedState(AbsSavedState.EMPTY_STATE))
        mapController?.apply {
            state.position = position
            state.zoom = zoom
        }
        return state
    }
}

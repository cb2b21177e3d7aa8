/*
 * Pushes the map's light mode to an attached view. onAttachView stores the view and subscribes to
 * the map view model's state, which turns each MapState into a LightMode for the view.
 * onDetachView clears the view and unsubscribes.
 */
package com.here.mobility.navigation.views

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.here.mobility.navigation.safeObserve
import com.here.mobility.navigation.map.MapContract

/**
 * Base class for presenters, that updates some view to reflect the current map schema
 * of [com.here.mobility.navigation.map.MapContract.MapState]
 *
 */
abstract class LightModePresenter<T : LightModeContract.View>(
        private val lifecycleOwner: LifecycleOwner,
        private val mapViewModel: MapContract.ViewModel)
    : LightModeContract.Presenter<T> {
    protected var view: T? = null
    private lateinit var observer: Observer<MapContract.MapState>

    override fun onAttachView(view: T) {
        this.view = view
        // The callback uses the view passed in here, not the field, so only removing the observer
        // stops updates.
        this.observer = mapViewModel.state.safeObserve(lifecycleOwner) {  mapState ->
            view.onLightModeChanged(mapState.lightMode)
        }
    }

    /**
     * Call only after onAttachView, because observer is lateinit and reading it unset throws.
     */
    override fun onDetachView() {
        view = null
        mapViewModel.state.removeObserver(observer)
    }
}

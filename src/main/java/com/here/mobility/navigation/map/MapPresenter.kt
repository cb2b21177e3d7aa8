/*
 * Binds a map view to the view model's state while attached: each emitted state passes its schema
 * to the view, and detaching drops the view and stops observing.
 */
package com.here.mobility.navigation.map

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.here.mobility.navigation.safeObserve

open class MapPresenter(
    private val lifecycleOwner: LifecycleOwner,
    private val mapViewModel: MapContract.ViewModel
) : MapContract.Presenter {

    var view: MapContract.View? = null
    private lateinit var observer : Observer<MapContract.MapState>

    override fun onAttachView(view: MapContract.View) {
        this.view = view

        observer = mapViewModel.state.safeObserve(lifecycleOwner) {
            this.view?.setSchema(it.schema)
        }
    }

    /**
     * Needs a prior onAttachView call, because reading the lateinit observer before it is set
     * throws.
     */
    override fun onDetachView() {
        view = null
        mapViewModel.state.removeObserver(observer)
    }
}

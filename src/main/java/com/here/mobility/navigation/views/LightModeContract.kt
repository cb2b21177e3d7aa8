package com.here.mobility.navigation.views

import com.here.mobility.navigation.ContractPresenter
import com.here.mobility.navigation.map.LightMode

/**
 * Contract of a presenter, that updates some view to reflect the current map schema
 * of [com.here.mobility.navigation.map.MapContract.MapState]
 *
 */
interface LightModeContract {
    interface View {
        fun onLightModeChanged(lightMode: LightMode)
    }

    /**
     * The view type is generic, so subclasses can require a view with more than
     * onLightModeChanged.
     */
    interface Presenter<T : View>: ContractPresenter<T>
}

/*
 * Starts in LoadingData, then publishes a DisplayLink built from the given params during
 * construction.
 */
package com.here.mobility.catbus.usecases.about

import com.here.mobility.catbus.framework.ReactViewModel

class InfoViewModel(
        infoParams: InfoParams
) : ReactViewModel<InfoData>() {

    override val initialViewData: LoadingData = LoadingData

    init {
        updateViewData(DisplayLink(infoParams.title, infoParams.link))
    }

}

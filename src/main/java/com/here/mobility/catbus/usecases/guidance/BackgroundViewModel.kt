/*
 * Carries Unit as its only view data, for aspects that render nothing.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.framework.ReactViewModel

class BackgroundViewModel : ReactViewModel<Unit>() {
    override val initialViewData: Unit = Unit
}

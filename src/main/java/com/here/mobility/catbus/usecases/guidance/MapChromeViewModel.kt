/*
 * Minimal reactive view model whose view data can only be Unit; MapChromeAspect uses it as its
 * base view model.
 */
package com.here.mobility.catbus.usecases.guidance

import com.here.mobility.catbus.framework.ReactViewModel

class MapChromeViewModel(override val initialViewData: Unit = Unit) : ReactViewModel<Unit>() {
}

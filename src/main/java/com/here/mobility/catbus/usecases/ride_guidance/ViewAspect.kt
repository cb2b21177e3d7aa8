/*
 * Pairs a view model with the code that applies its view data.
 */
package com.here.mobility.catbus.usecases.ride_guidance

import com.here.mobility.catbus.framework.ReactViewModel

interface ViewAspect<V, T : ReactViewModel<V>> {

    val viewModel: T

    fun applyViewData(viewData: V)
}

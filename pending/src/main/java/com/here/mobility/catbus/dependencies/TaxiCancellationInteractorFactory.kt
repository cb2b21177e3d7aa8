package com.here.mobility.catbus.dependencies

import com.e.a.a.instance
import com.e.a.a.b.KodeinBuilder
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

/**
 * The scheduler provider alone goes through withBackgroundLooper before injection; the other three
 * dependencies are passed as resolved.
 */
internal val TaxiCancellationInteractorFactory: (KodeinBuilder) -> TaxiCancellationInteractor = {

    TaxiCancellationInteractor(
            mobilitySdkRepository = it.kodein.instance(),
            analyticsRepository = it.kodein.instance(),
            ridesRepository = it.kodein.instance(),
            schedulerProvider = withBackgroundLooper(it.kodein.instance())
    )
}

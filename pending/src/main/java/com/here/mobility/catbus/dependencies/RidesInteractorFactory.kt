package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.rides.RidesInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

/**
 * Suppressed because the function name is capitalized like the type it builds.
 */
@Suppress("FunctionName")
internal fun RidesInteractorFactory(): (f_2) -> RidesInteractor {
    // Lookups run each time the returned lambda is called, so each call builds a new
    // RidesInteractor.
    return {
        // Arguments are positional and evaluated left to right. Each cast throws on a null or
        // wrongly typed result, and the lambda argument must be an i.
        RidesInteractor(
            (it as i).kodein.a(
                RidesRepositoryToken(),
                null
            ) as RidesRepository,
            (it as i).kodein.a(
                MobilitySdkRepositoryToken(),
                null
            ) as MobilitySdkRepository,
            (it as i).kodein.a(
                RemoteParamsRepositoryToken(),
                null
            ) as RemoteParamsRepository,
            (it as i).kodein.a(
                TaxiCancellationInteractorToken(),
                null
            ) as TaxiCancellationInteractor
        )
    }
}

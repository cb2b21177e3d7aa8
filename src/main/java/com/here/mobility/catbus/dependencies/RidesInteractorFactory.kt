package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.rides.RidesInteractor
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

/**
 * Suppressed because the function name is capitalized like the type it builds.
 */
@Suppress("FunctionName")
internal fun RidesInteractorFactory(): (NoArgBindingKodein) -> RidesInteractor {
    // Lookups run each time the returned lambda is called, so each call builds a new
    // RidesInteractor.
    return {
        // Arguments are positional and evaluated left to right. Each cast throws on a null or
        // wrongly typed result, and the lambda argument must be a KodeinAwareBase.
        RidesInteractor(
            (it as KodeinAwareBase).kodein.Instance(
                RidesRepositoryToken(),
                null
            ),
            (it as KodeinAwareBase).kodein.Instance(
                MobilitySdkRepositoryToken(),
                null
            ),
            (it as KodeinAwareBase).kodein.Instance(
                RemoteParamsRepositoryToken(),
                null
            ),
            (it as KodeinAwareBase).kodein.Instance(
                TaxiCancellationInteractorToken(),
                null
            )
        )
    }
}

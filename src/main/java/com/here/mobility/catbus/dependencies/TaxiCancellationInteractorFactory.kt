/*
 * Provides two parallel ways to build a TaxiCancellationInteractor from the Kodein container: a
 * function-typed value using reified instance() calls, and a function returning a lambda that
 * looks each dependency up through explicit type tokens. Both fetch the SDK, analytics and rides
 * repositories plus a SchedulerProvider, and pass the scheduler through withBackgroundLooper
 * before the constructor sees it.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Each dependency is fetched without a tag, inferred from the named constructor parameter it
 * fills.
 */
internal val TaxiCancellationInteractorFactory: (KodeinBuilder) -> TaxiCancellationInteractor = {

    TaxiCancellationInteractor(
            mobilitySdkRepository = it.kodein.instance(),
            analyticsRepository = it.kodein.instance(),
            ridesRepository = it.kodein.instance(),
            schedulerProvider = withBackgroundLooper(it.kodein.instance())
    )
}

@Suppress("FunctionName")
internal fun TaxiCancellationInteractorFactory(): (NoArgBindingKodein) -> TaxiCancellationInteractor {
    // Arguments here are positional, so they must keep the constructor's order of SDK, analytics,
    // rides, then scheduler; each lookup passes a type token and a null tag.
    return {
        TaxiCancellationInteractor(
            (it as KodeinAwareBase).kodein.Instance(
                MobilitySdkRepositoryToken(),
                null
            ),
            (it as KodeinAwareBase).kodein.Instance(
                AnalyticsRepositoryToken(),
                null
            ),
            (it as KodeinAwareBase).kodein.Instance(
                RidesRepositoryToken(),
                null
            ),
            withBackgroundLooper(
                (it as KodeinAwareBase).kodein.Instance(
                    SchedulerProviderToken(),
                    null
                )
            )
        )
    }
}

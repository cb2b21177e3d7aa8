package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.model.rides.RidesRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.core.utils.withBackgroundLooper
import com.here.mobility.catbus.usecases.rides.taxi.TaxiCancellationInteractor

/**
 * Named like a type, so the FunctionName inspection is silenced.
 */
@Suppress("FunctionName")
internal fun TaxiCancellationInteractorFactory(): (f_2) -> TaxiCancellationInteractor {
    // Each call of this lambda performs four fresh lookups and builds a new
    // TaxiCancellationInteractor.
    return {
        // Arguments are positional. The fourth is the value withBackgroundLooper returns for the
        // SchedulerProvider lookup, not the provider itself.
        TaxiCancellationInteractor(
            (it as i).kodein.a(
                MobilitySdkRepositoryToken(),
                null
            ) as MobilitySdkRepository,
            (it as i).kodein.a(
                AnalyticsRepositoryToken(),
                null
            ) as AnalyticsRepository,
            (it as i).kodein.a(
                RidesRepositoryToken(),
                null
            ) as RidesRepository,
            withBackgroundLooper(
                (it as i).kodein.a(
                    SchedulerProviderToken(),
                    null
                ) as SchedulerProvider
            )
        )
    }
}

package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.model.network.HttpErrorInterceptor
import com.here.mobility.catbus.model.network.NetworkFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.p

@Suppress("FunctionName")
internal fun NetworkFactoryCreator(): (f_2) -> NetworkFactory {
    // Every call creates new HttpErrorInterceptor and AuthenticationInterceptor instances. They
    // are built here, not looked up.
    return {
        // Arguments are evaluated left to right, so the Moshi lookup runs before the analytics,
        // token storage and refresh service lookups.
        NetworkFactory(
            (it as i).kodein.a(
                MoshiToken(),
                null
            ) as p,
            HttpErrorInterceptor(
                (it as i).kodein.a(
                    NetworkAnalyticsRepositoryToken(),
                    null
                ) as AnalyticsRepository
            ),
            AuthenticationInterceptor(
                (it as i).kodein.a(
                    NetworkTokenStorageToken(),
                    null
                ) as TokenStorage
            ),
            (it as i).kodein.a(
                NetworkRefreshServiceToken(),
                null
            ) as RefreshService
        )
    }
}

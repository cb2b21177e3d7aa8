package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.model.network.HttpErrorInterceptor
import com.here.mobility.catbus.model.network.NetworkFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.Moshi as p

@Suppress("FunctionName")
internal fun NetworkFactoryCreator(): (f_2) -> NetworkFactory {
    // Every call creates new HttpErrorInterceptor and AuthenticationInterceptor instances. They
    // are built here, not looked up.
    return {
        // Arguments are evaluated left to right, so the Moshi lookup runs before the analytics,
        // token storage and refresh service lookups.
        NetworkFactory(
            (it as i).kodein.Instance(
                MoshiToken(),
                null
            ) as p,
            HttpErrorInterceptor(
                (it as i).kodein.Instance(
                    NetworkAnalyticsRepositoryToken(),
                    null
                ) as AnalyticsRepository
            ),
            AuthenticationInterceptor(
                (it as i).kodein.Instance(
                    NetworkTokenStorageToken(),
                    null
                ) as TokenStorage
            ),
            (it as i).kodein.Instance(
                NetworkRefreshServiceToken(),
                null
            ) as RefreshService
        )
    }
}

/*
 * Supplies a Kodein provider lambda that assembles a NetworkFactory. It resolves four untagged
 * bindings: a Moshi instance, an AnalyticsRepository wrapped in a new HttpErrorInterceptor, a
 * TokenStorage wrapped in a new AuthenticationInterceptor, and a RefreshService passed on as it
 * is.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.model.network.HttpErrorInterceptor
import com.here.mobility.catbus.model.network.NetworkFactory
import com.here.mobility.catbus.model.network.authentication.AuthenticationInterceptor
import com.here.mobility.catbus.model.network.authentication.RefreshService
import com.squareup.moshi.Moshi

@Suppress("FunctionName")
internal fun NetworkFactoryCreator(): (NoArgBindingKodein) -> NetworkFactory {
    return {
        // Arguments are evaluated left to right, so a failing lookup stops construction before
        // later bindings resolve; each call creates fresh interceptors rather than reusing earlier
        // ones.
        NetworkFactory(
            (it as KodeinAwareBase).kodein.Instance(
                MoshiToken(),
                null
            ),
            HttpErrorInterceptor(
                (it as KodeinAwareBase).kodein.Instance(
                    NetworkAnalyticsRepositoryToken(),
                    null
                )
            ),
            AuthenticationInterceptor(
                (it as KodeinAwareBase).kodein.Instance(
                    NetworkTokenStorageToken(),
                    null
                )
            ),
            (it as KodeinAwareBase).kodein.Instance(
                NetworkRefreshServiceToken(),
                null
            )
        )
    }
}

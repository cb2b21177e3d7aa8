/*
 * Assembles an AuthenticationService from two bindings resolved through the builder's Kodein
 * container: the ApiFactory and the MobilitySdkRepository.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.model.network.authentication.AuthenticationService

internal object AuthenticationServiceFactory : (KodeinBuilder) -> AuthenticationService {
    override fun invoke(kodeinBuilder: KodeinBuilder): AuthenticationService {
        // The cast gives access to the container used for both lookups below, and throws if the
        // builder is not a KodeinAwareBase.
        val kodein = kodeinBuilder as KodeinAware
        val apiFactory = kodein.kodein.Instance(ApiFactoryReference())
        val mobilitySdkRepository = kodein.kodein.Instance(MobilitySdkRepositoryReference())

        return AuthenticationService(apiFactory, mobilitySdkRepository)
    }
}

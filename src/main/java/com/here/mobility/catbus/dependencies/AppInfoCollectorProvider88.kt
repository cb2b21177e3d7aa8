/*
 * Assembles an AppInfoCollector from four container lookups: the Context tagged
 * "applicationContext" and the untagged ProfileInteractor, AuthRepository and PushTokenProvider
 * bindings.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.utils.AppInfoCollector

internal object AppInfoCollectorProvider88 : (NoArgBindingKodein) -> AppInfoCollector {
    override fun invoke(receiver: NoArgBindingKodein): AppInfoCollector {
        // The cast throws ClassCastException when the receiver is not also a KodeinAwareBase.
        val settings = (receiver as KodeinAwareBase).kodein
        // The tag must match the Context binding's tag exactly.
        val context = settings.Instance(ContextLookup88(), "applicationContext")
        val profileInteractor = settings.Instance(ProfileInteractorLookup88(), null)
        val authRepository = settings.Instance(AuthRepositoryLookup88(), null)
        val pushTokenProvider = settings.Instance(PushTokenProviderLookup88(), null)
        return AppInfoCollector(context, profileInteractor, authRepository, pushTokenProvider)
    }
}

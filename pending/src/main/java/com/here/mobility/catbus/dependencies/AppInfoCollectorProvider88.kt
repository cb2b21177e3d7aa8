package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.utils.AppInfoCollector

internal object AppInfoCollectorProvider88 : (f_2) -> AppInfoCollector {
    override fun invoke(receiver: f_2): AppInfoCollector {
        val settings = (receiver as i).kodein
        // Context uses the "applicationContext" tag, as in providers 85, 89 and 91; the rest pass
        // null.
        val context = settings.a(ContextLookup88(), "applicationContext")
        val profileInteractor = settings.a(ProfileInteractorLookup88(), null)
        val authRepository = settings.a(AuthRepositoryLookup88(), null)
        val pushTokenProvider = settings.a(PushTokenProviderLookup88(), null)
        return AppInfoCollector(context, profileInteractor, authRepository, pushTokenProvider)
    }
}

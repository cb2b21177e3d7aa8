/*
 * Assembles an OnlineAuthRepository for Kodein from seven container lookups, passed positionally
 * to its constructor. Six are untagged bindings, while the Persistence comes from the binding
 * tagged "auth", which keeps it apart from other Persistence bindings such as "featureFlags".
 * Every lookup runs when invoke is called, so each listed type needs a binding before this factory
 * is used.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.DeviceInfoRepository
import com.here.mobility.catbus.core.model.LocationRepository
import com.here.mobility.catbus.core.model.MobilitySdkRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.model.network.authentication.AuthenticationService
import com.here.mobility.catbus.model.users.OnlineAuthRepository
import com.here.mobility.catbus.notifications.PushTokenProvider

/**
 * Written as a function object so it can be passed wherever Kodein expects a provider that takes
 * the binding builder.
 */
internal object OnlineAuthRepositoryFactory : (NoArgBindingKodein) -> OnlineAuthRepository {
    override fun invoke(builder: NoArgBindingKodein): OnlineAuthRepository {
        // Anonymous subclasses carry the generic types used for the lookups.
        return OnlineAuthRepository(
            builder.kodein.Instance(object : TypeReference<MobilitySdkRepository>() {}, null),
            builder.kodein.Instance(object : TypeReference<SchedulerProvider>() {}, null),
            builder.kodein.Instance(object : TypeReference<PushTokenProvider>() {}, null),
            builder.kodein.Instance(object : TypeReference<DeviceInfoRepository>() {}, null),
            builder.kodein.Instance(object : TypeReference<LocationRepository>() {}, null),
            builder.kodein.Instance(object : TypeReference<AuthenticationService>() {}, null),
            builder.kodein.Instance(object : TypeReference<Persistence>() {}, "auth")
        )
    }
}

package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.t
import com.google.firebase.e.a_2
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.DevFeatureFlagRepository

/**
 * Each invoke builds a new DevFeatureFlagRepository from two lookups on builder.kodein.
 */
internal object DevFeatureFlagRepositoryFactory : (f_2) -> DevFeatureFlagRepository {
    override fun invoke(builder: f_2): DevFeatureFlagRepository {
        // Anonymous subclasses carry the generic type used for the lookup.
        val remoteConfig = builder.kodein.a(object : t<a_2>() {}, null)
        // This passes "featureFlags"; OnlineAuthRepositoryFactory requests Persistence with "auth"
        // instead.
        val persistence = builder.kodein.a(object : t<Persistence>() {}, "featureFlags")

        return DevFeatureFlagRepository(remoteConfig, persistence)
    }
}

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.TypeReference as t
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as a_2
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.DevFeatureFlagRepository

/**
 * Each invoke builds a new DevFeatureFlagRepository from two lookups on builder.kodein.
 */
internal object DevFeatureFlagRepositoryFactory : (f_2) -> DevFeatureFlagRepository {
    override fun invoke(builder: f_2): DevFeatureFlagRepository {
        // Anonymous subclasses carry the generic type used for the lookup.
        val remoteConfig = builder.kodein.Instance(object : t<a_2>() {}, null)
        // This passes "featureFlags"; OnlineAuthRepositoryFactory requests Persistence with "auth"
        // instead.
        val persistence = builder.kodein.Instance(object : t<Persistence>() {}, "featureFlags")

        return DevFeatureFlagRepository(remoteConfig, persistence)
    }
}

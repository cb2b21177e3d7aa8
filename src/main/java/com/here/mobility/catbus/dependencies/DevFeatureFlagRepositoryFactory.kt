/*
 * Supplies Kodein with a DevFeatureFlagRepository built from two container lookups: the untagged
 * FirebaseRemoteConfig and the Persistence bound under the "featureFlags" tag.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.TypeReference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.DevFeatureFlagRepository

internal object DevFeatureFlagRepositoryFactory : (NoArgBindingKodein) -> DevFeatureFlagRepository {
    override fun invoke(builder: NoArgBindingKodein): DevFeatureFlagRepository {
        // Anonymous subclasses carry the generic type used for the lookup.
        val remoteConfig = builder.kodein.Instance(object : TypeReference<FirebaseRemoteConfig>() {}, null)
        // The tag picks this Persistence binding apart from others of the same type, such as the
        // "auth" one that OnlineAuthRepositoryFactory requests.
        val persistence = builder.kodein.Instance(object : TypeReference<Persistence>() {}, "featureFlags")

        return DevFeatureFlagRepository(remoteConfig, persistence)
    }
}

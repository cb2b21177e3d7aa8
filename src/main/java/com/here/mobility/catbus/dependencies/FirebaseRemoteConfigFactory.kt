/*
 * Builds the FirebaseRemoteConfig binding from the Context that the container holds under the
 * "applicationContext" tag, handing it to FireBaseFeatureFlagRepository.createFireBaseConfig.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.model.FireBaseFeatureFlagRepository

internal val FirebaseRemoteConfigFactory: (KodeinBuilder) -> FirebaseRemoteConfig = {
    FireBaseFeatureFlagRepository.createFireBaseConfig(it.kodein.instance<Context>("applicationContext"))
}

package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.instance
import com.e.a.a.b.KodeinBuilder
import com.google.firebase.e.FirebaseRemoteConfig
import com.here.mobility.catbus.model.FireBaseFeatureFlagRepository

/**
 * Context is looked up under the "applicationContext" tag, so an untagged Context binding is never
 * used.
 */
internal val FirebaseRemoteConfigFactory: (KodeinBuilder) -> FirebaseRemoteConfig = {
    FireBaseFeatureFlagRepository.createFireBaseConfig(it.kodein.instance<Context>("applicationContext"))
}

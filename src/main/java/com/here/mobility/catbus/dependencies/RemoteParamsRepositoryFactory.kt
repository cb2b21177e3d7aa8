/*
 * Builds a new RemoteParamsRepository on each call, wrapping whichever FirebaseRemoteConfig
 * instance the container's binding returns when looked up by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.here.mobility.catbus.model.RemoteParamsRepository

internal val RemoteParamsRepositoryFactory: (KodeinBuilder) -> RemoteParamsRepository = {
    val firebaseRemoteConfig = it.kodein.instance<FirebaseRemoteConfig>()
    RemoteParamsRepository(firebaseRemoteConfig)
}

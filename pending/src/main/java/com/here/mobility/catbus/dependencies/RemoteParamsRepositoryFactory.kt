package com.here.mobility.catbus.dependencies

import com.e.a.a.instance
import com.e.a.a.b.KodeinBuilder
import com.google.firebase.e.FirebaseRemoteConfig
import com.here.mobility.catbus.model.RemoteParamsRepository

/**
 * Wraps whichever FirebaseRemoteConfig the container holds; no settings are applied to it here.
 */
internal val RemoteParamsRepositoryFactory: (KodeinBuilder) -> RemoteParamsRepository = {
    val firebaseRemoteConfig = it.kodein.instance<FirebaseRemoteConfig>()
    RemoteParamsRepository(firebaseRemoteConfig)
}

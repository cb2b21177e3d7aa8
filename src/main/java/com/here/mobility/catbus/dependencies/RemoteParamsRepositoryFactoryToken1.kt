/*
 * Subclassing TypeReference keeps FirebaseRemoteConfig as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class RemoteParamsRepositoryFactoryToken1 : TypeReference<com.google.firebase.remoteconfig.FirebaseRemoteConfig>()

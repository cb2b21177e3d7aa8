/*
 * Subclassing TypeReference keeps FirebaseRemoteConfig as a runtime type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class DependencyLambda20Token1 : TypeReference<FirebaseRemoteConfig>()

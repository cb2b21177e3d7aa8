package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Declares nothing beyond fixing the type argument to the imported FirebaseRemoteConfig.
 */
internal class FirebaseBinding18 : TypeReference<FirebaseRemoteConfig>()

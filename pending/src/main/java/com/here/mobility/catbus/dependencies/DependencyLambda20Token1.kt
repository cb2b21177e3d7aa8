package com.here.mobility.catbus.dependencies

import com.e.a.a.TypeReference
import com.google.firebase.e.FirebaseRemoteConfig

/**
 * Captures FirebaseRemoteConfig as the first runtime type token of DependencyLambda20.
 */
class DependencyLambda20Token1 : TypeReference<FirebaseRemoteConfig>()

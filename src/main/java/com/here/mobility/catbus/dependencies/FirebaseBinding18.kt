package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as a_2

/**
 * Declares nothing beyond fixing the type argument to the imported a_2.
 */
internal class FirebaseBinding18 : t<a_2>()

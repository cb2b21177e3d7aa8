/*
 * Subclassing TypeReference keeps android Context as a runtime Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference

internal class FirebaseRemoteConfigFactoryToken1 : TypeReference<android.content.Context>()

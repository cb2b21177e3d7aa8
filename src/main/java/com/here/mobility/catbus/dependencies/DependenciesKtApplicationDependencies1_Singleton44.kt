/*
 * Subclassing TypeReference keeps MpaCoreRouterFactory available at runtime as a Kodein type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.MpaCoreRouterFactory

internal class DependenciesKtApplicationDependencies1_Singleton44 : TypeReference<MpaCoreRouterFactory>()

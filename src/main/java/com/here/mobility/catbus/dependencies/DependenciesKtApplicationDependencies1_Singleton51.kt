/*
 * Subclassing TypeReference keeps DispatchingAnalyticsRepository available at runtime as a Kodein
 * type key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.DispatchingAnalyticsRepository

internal class DependenciesKtApplicationDependencies1_Singleton51 : TypeReference<DispatchingAnalyticsRepository>()

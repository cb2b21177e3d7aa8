/*
 * Type token for AppsflyerAnalyticsSink, used wherever Kodein needs that type as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.AppsflyerAnalyticsSink

internal class DependenciesKtApplicationDependencies1_Singleton50 : TypeReference<AppsflyerAnalyticsSink>()

/*
 * Type token for AmplitudeAnalyticsSink, used wherever Kodein needs that type as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.AmplitudeAnalyticsSink

internal class DependenciesKtApplicationDependencies1_Singleton49 : TypeReference<AmplitudeAnalyticsSink>()

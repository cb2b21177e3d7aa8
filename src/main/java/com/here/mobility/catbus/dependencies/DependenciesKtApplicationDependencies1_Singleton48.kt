/*
 * Type token for BrazeAnalyticsSink, used wherever Kodein needs that type as a key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.BrazeAnalyticsSink

internal class DependenciesKtApplicationDependencies1_Singleton48 : TypeReference<BrazeAnalyticsSink>()

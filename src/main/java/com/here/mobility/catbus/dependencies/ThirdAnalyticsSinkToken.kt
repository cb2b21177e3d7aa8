/*
 * Typed Kodein key capturing AnalyticsSink as a generic type reference for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.AnalyticsSink

internal class ThirdAnalyticsSinkToken : TypeReference<AnalyticsSink>()

/*
 * Typed Kodein key capturing AnalyticsSink, a class apart from its sibling sink tokens.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.AnalyticsSink

internal class FirstAnalyticsSinkToken : TypeReference<AnalyticsSink>()

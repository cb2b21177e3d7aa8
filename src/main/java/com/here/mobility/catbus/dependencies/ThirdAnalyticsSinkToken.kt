package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.analytics.AnalyticsSink

/**
 * Third key class typed AnalyticsSink, distinct from the other sink keys.
 */
internal class ThirdAnalyticsSinkToken : t<AnalyticsSink>()

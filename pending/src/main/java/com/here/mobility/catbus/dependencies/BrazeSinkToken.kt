package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.analytics.AnalyticsSink

/**
 * AnalyticsSink key requested with "brazeSink". Swapping it with AppsflyerSinkToken still
 * compiles.
 */
class BrazeSinkToken : t<AnalyticsSink>()

package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.analytics.AnalyticsSink

/**
 * AnalyticsSink key requested with "brazeSink". Swapping it with AppsflyerSinkToken still
 * compiles.
 */
class BrazeSinkToken : t<AnalyticsSink>()

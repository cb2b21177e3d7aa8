package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.analytics.AnalyticsSink

/**
 * AnalyticsSink key requested with "appsflyerSink". It shares its type with BrazeSinkToken.
 */
internal class AppsflyerSinkToken : t<AnalyticsSink>()

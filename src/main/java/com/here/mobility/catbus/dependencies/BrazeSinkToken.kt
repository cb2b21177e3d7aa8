/*
 * Typed AnalyticsSink key, paired with the "brazeSink" tag in the Amplitude factory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.analytics.AnalyticsSink

internal class BrazeSinkToken : TypeReference<AnalyticsSink>()

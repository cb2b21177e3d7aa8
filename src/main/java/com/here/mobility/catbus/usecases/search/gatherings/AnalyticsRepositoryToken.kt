/*
 * Captures the generic type AnalyticsRepository as a Kodein lookup key.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository

internal class AnalyticsRepositoryToken: TypeReference<AnalyticsRepository>()

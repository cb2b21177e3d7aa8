package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository

/**
 * Fixes AnalyticsRepository as the type argument of TypeReference.
 */
internal class RideAnalyticsRepositoryType : TypeReference<AnalyticsRepository>()

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.AnalyticsRepository

/**
 * Fixes AnalyticsRepository as the type argument of t.
 */
internal class RideAnalyticsRepositoryType : t<AnalyticsRepository>()

/*
 * Typed Kodein key that captures AnalyticsRepository as a generic type reference for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository

internal class AnalyticsRepositoryToken : TypeReference<AnalyticsRepository>()

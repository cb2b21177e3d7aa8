/*
 * Kodein type key for AnalyticsRepository, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository

internal class AnalyticsRepositoryKey46 : TypeReference<AnalyticsRepository>()

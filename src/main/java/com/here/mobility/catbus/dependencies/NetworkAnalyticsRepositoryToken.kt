/*
 * Typed AnalyticsRepository key, resolved untagged to build the HttpErrorInterceptor in
 * NetworkFactoryCreator.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.AnalyticsRepository

internal class NetworkAnalyticsRepositoryToken : TypeReference<AnalyticsRepository>()

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.AnalyticsRepository

/**
 * Separate key class typed AnalyticsRepository. It feeds HttpErrorInterceptor in
 * NetworkFactoryCreator.
 */
internal class NetworkAnalyticsRepositoryToken : t<AnalyticsRepository>()

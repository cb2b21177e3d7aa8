package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.AnalyticsRepository

/**
 * Separate key class typed AnalyticsRepository. It feeds HttpErrorInterceptor in
 * NetworkFactoryCreator.
 */
class NetworkAnalyticsRepositoryToken : t<AnalyticsRepository>()

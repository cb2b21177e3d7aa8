package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.analytics.AmplitudeAnalyticsSink

/**
 * This class is final, so AmplitudeAnalyticsSink is its fixed type argument.
 */
class DependenciesKtApplicationDependencies1_Singleton49 : t<AmplitudeAnalyticsSink>()

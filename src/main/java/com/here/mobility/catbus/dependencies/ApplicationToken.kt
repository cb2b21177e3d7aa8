package com.here.mobility.catbus.dependencies

import android.app.Application
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Key typed Application, requested with null by AppsflyerAnalyticsSinkFactory.
 */
internal class ApplicationToken : t<Application>()

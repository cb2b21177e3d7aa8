package com.here.mobility.catbus.dependencies

import android.app.Application
import com.e.a.a.t

/**
 * Key typed Application, requested with null by AppsflyerAnalyticsSinkFactory.
 */
class ApplicationToken : t<Application>()

package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.t

/**
 * Context key requested with "applicationContext" by AmplitudeAnalyticsSinkFactory.
 */
class AmplitudeContextToken : t<Context>()

package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Context key requested with "applicationContext" by AmplitudeAnalyticsSinkFactory.
 */
internal class AmplitudeContextToken : t<Context>()

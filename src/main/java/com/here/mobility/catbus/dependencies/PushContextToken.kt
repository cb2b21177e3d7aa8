package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Context key. BrazeContextToken and AmplitudeContextToken are separate classes of the same type.
 */
internal class PushContextToken : t<Context>()

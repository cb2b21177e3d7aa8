package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.t

/**
 * Context key. BrazeContextToken and AmplitudeContextToken are separate classes of the same type.
 */
class PushContextToken : t<Context>()

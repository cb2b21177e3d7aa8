package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.t

/**
 * Fixes Android Context as the type argument, kept past erasure.
 */
class PlatformContextType : t<Context>()

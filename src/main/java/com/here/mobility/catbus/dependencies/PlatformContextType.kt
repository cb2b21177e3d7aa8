package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Fixes Android Context as the type argument, kept past erasure.
 */
internal class PlatformContextType : t<Context>()

/*
 * Captures the Android Context as a generic type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class PlatformContextType : TypeReference<Context>()

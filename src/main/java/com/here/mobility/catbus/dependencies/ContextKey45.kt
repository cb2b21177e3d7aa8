/*
 * Kodein type key for Android Context, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ContextKey45 : TypeReference<Context>()

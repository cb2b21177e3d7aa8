/*
 * Typed Kodein key for Context, resolved with the "applicationContext" tag by the Amplitude
 * factory.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class AmplitudeContextToken : TypeReference<Context>()

/*
 * Typed Context key, resolved with the "applicationContext" tag by the Braze factory.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class BrazeContextToken : TypeReference<Context>()

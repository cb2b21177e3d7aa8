/*
 * Typed Context key, resolved with the "applicationContext" tag for push notifications.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class PushContextToken : TypeReference<Context>()

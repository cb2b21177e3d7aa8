/*
 * Type token that lets Kodein lookups retrieve a bound Android Context, either untagged or under a
 * tag.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ContextReference : TypeReference<Context>()

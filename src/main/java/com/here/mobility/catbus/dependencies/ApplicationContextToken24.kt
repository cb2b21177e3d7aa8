/*
 * Captures Context as a runtime type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ApplicationContextToken24 : TypeReference<Context>()

/*
 * Typed Kodein key for Application, resolved untagged by the Appsflyer sink factory.
 */
package com.here.mobility.catbus.dependencies

import android.app.Application
import com.github.salomonbrys.kodein.TypeReference

internal class ApplicationToken : TypeReference<Application>()

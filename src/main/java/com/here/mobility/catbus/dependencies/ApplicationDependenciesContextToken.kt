/*
 * Kodein type token that lets the factories look up the bound application Context.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ApplicationDependenciesContextToken : TypeReference<Context>()

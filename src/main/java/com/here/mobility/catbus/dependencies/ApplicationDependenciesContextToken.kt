package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * Every factory here that needs a Context passes this with the "applicationContext" tag.
 */
internal class ApplicationDependenciesContextToken : t<Context>()

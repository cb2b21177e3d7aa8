package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.t

/**
 * Every factory here that needs a Context passes this with the "applicationContext" tag.
 */
class ApplicationDependenciesContextToken : t<Context>()

/*
 * Wraps the shared application and main-activity Kodein modules, importing each with overriding
 * allowed so flavour bindings may replace them.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.Kodein

/**
 * Flavour specific dependencies.
 */
val flavourApplicationDependencies =
    Kodein.Module(true) {
      import(applicationDependencies, true)
    }

val flavourMainActivityDependencies =
    Kodein.Module(true) {
      import(mainActivityDependencies, true)
    }

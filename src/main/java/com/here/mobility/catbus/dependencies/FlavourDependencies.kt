package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.Kodein as g

/**
 * Flavour specific dependencies.
 */
val flavourApplicationDependencies =
    g.Module(true) {
      import(applicationDependencies, true)
    }

/**
 * Top-level val: built once and shared by every caller of its provider.
 */
val flavourMainActivityDependencies =
    g.Module(true) {
      import(mainActivityDependencies, true)
    }

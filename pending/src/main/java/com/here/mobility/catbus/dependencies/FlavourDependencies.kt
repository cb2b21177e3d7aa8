package com.here.mobility.catbus.dependencies

import com.e.a.a.g

/**
 * Flavour specific dependencies.
 */
val flavourApplicationDependencies =
    g.g_2(true) {
      a(applicationDependencies, true)
    }

/**
 * Top-level val: built once and shared by every caller of its provider.
 */
val flavourMainActivityDependencies =
    g.g_2(true) {
      a(mainActivityDependencies, true)
    }

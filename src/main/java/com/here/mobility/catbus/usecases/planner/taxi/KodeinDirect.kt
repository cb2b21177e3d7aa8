package com.here.mobility.catbus.usecases.planner.taxi

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinInjector

/**
 * The injector's Kodein, read at once: Kodein 4.1's form of a direct lookup.
 */
internal val KodeinInjector.direct: Kodein get() = kodein().value

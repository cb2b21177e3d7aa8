package com.here.mobility.catbus.usecases.gatherings

import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance

/** The gathering screens take their dependencies from the injector's Kodein by type. */
internal inline fun <reified T : Any> KodeinInjector.instance(): T = kodein().value.kodein.instance()

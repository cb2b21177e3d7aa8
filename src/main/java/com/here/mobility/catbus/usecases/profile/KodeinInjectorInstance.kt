package com.here.mobility.catbus.usecases.profile

import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance

/**
 * The instance of the type asked for, from the injector's Kodein.
 */
internal inline fun <reified T : Any> KodeinInjector.instance(): T = kodein().value.kodein.instance()

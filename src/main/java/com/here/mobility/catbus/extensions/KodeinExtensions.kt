package com.here.mobility.catbus.extensions

import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.KodeinInjected
import com.github.salomonbrys.kodein.TypeReference

/**
 * reified keeps J as the TypeReference<J> type argument. A non-KodeinAwareBase value throws ClassCastException.
 */
private inline fun <reified J : Any> KodeinInjected.instance(): J =
    (this.injector.kodein().value as KodeinAwareBase).kodein.Instance(object : TypeReference<J>() {}, null)

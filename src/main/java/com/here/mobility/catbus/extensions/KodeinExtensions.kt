package com.here.mobility.catbus.extensions

import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.KodeinInjected as l
import com.github.salomonbrys.kodein.TypeReference as t

/**
 * reified keeps J as the t<J> type argument. A non-i value throws ClassCastException.
 */
private inline fun <reified J : Any> l.instance(): J =
    (this.injector.kodein().value as i).kodein.Instance(object : t<J>() {}, null)

package com.here.mobility.catbus.extensions

import com.e.a.a.i
import com.e.a.a.l
import com.e.a.a.t

/**
 * reified keeps J as the t<J> type argument. A non-i value throws ClassCastException.
 */
private inline fun <reified J : Any> l.instance(): J =
    (this.injector.a().value as i).kodein.a(object : t<J>() {}, null)

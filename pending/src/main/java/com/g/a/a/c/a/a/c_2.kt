package com.g.a.a.c.a.a

import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.d.h_2
import io.reactivex.Observable

internal interface c_2<Parsed: Any, Key: Any> : i<Parsed, Key> {

    fun getMemory(key: Key): Parsed?

    fun streamMemory(key: Key): Observable<Parsed>

    fun getMemory(): Map<Key, h_2<Parsed>>

    fun updateMemory(key: Key, value: Parsed)

    companion object a_2 {
        // The default persister is derived from memoryPolicy, which may be null; a caller that
        // passes its own persister leaves that derivation unused.
        fun <Parsed: Any, Key: Any> create(
                schedulerProvider: SchedulerProvider,
                fetcher: com.g.a.a.c.a.c_2<Parsed, Key>,
                memoryPolicy: b_2? = null,
                persister: com.g.a.a.c.a.f_2<Parsed, Key> = com.g.a.a.c.b.d_2.a(memoryPolicy)
        ) : c_2<Parsed, Key> {
            return e_2(schedulerProvider, d_2(
                    fetcher, persister, com.g.a.a.c.b.b_2(com.g.a.a.c.b.c_2()), memoryPolicy, h.UNSPECIFIED))
        }

    }
}

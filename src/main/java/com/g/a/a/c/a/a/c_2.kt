package com.nytimes.android.external.store3.base.impl

import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.Maybe as h_2
import com.nytimes.android.external.store3.base.impl.Store as i
import com.nytimes.android.external.store3.base.impl.MemoryPolicy as b_2
import com.nytimes.android.external.store3.base.impl.RealInternalStore as d_2
import com.nytimes.android.external.store3.base.impl.StalePolicy as h
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.util.NoopPersister
import com.nytimes.android.external.store3.util.NoKeyParser
import com.nytimes.android.external.store3.util.NoopParserFunc
import io.reactivex.Observable

interface MemoryStore<Parsed: Any, Key: Any> : i<Parsed, Key> {

    fun getMemory(key: Key): Parsed?

    fun streamMemory(key: Key): Observable<Parsed>

    fun getMemory(): Map<Key, h_2<Parsed>>

    fun updateMemory(key: Key, value: Parsed)

    companion object factory {
        // The default persister is derived from memoryPolicy, which may be null; a caller that
        // passes its own persister leaves that derivation unused.
        fun <Parsed: Any, Key: Any> create(
                schedulerProvider: SchedulerProvider,
                fetcher: Fetcher<Parsed, Key>,
                memoryPolicy: b_2? = null,
                persister: Persister<Parsed, Key> = NoopPersister.create(memoryPolicy)
        ) : MemoryStore<Parsed, Key> {
            return e_2(schedulerProvider, d_2(
                    fetcher, persister, NoKeyParser(NoopParserFunc()), memoryPolicy, h.UNSPECIFIED))
        }

        operator fun <Parsed: Any, Key: Any> invoke(schedulerProvider: SchedulerProvider, fetcher: Fetcher<Parsed, Key>)
                : MemoryStore<Parsed, Key> = create(schedulerProvider, fetcher)

    }
}

/*
 * Declares a store that also exposes its in-memory cache, so a caller can read, stream, list and
 * overwrite cached values next to the usual Store calls. The companion builds RealMemoryStore
 * around a RealInternalStore whose raw and parsed types are both Parsed, so no parsing step
 * changes the type. The stale policy is always passed as StalePolicy.UNSPECIFIED. invoke lets a
 * caller write MemoryStore(schedulerProvider, fetcher) and take every other default.
 */
package com.nytimes.android.external.store3.base.impl

import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.Maybe
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.RealInternalStore
import com.nytimes.android.external.store3.base.impl.StalePolicy
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.util.NoopPersister
import com.nytimes.android.external.store3.util.NoKeyParser
import com.nytimes.android.external.store3.util.NoopParserFunc
import io.reactivex.Observable

interface MemoryStore<Parsed: Any, Key: Any> : Store<Parsed, Key> {

    /**
     * Gives null when the cache holds nothing for the key; RealMemoryStore gets the answer by
     * blocking on the cache lookup.
     */
    fun getMemory(key: Key): Parsed?

    fun streamMemory(key: Key): Observable<Parsed>

    /**
     * The whole cache, one Maybe per cached key.
     */
    fun getMemory(): Map<Key, Maybe<Parsed>>

    /**
     * Writes the cache; RealMemoryStore also tells current subscribers of the key about the value.
     */
    fun updateMemory(key: Key, value: Parsed)

    companion object factory {
        // The default persister is derived from memoryPolicy, which may be null; a caller that
        // passes its own persister leaves that derivation unused.
        fun <Parsed: Any, Key: Any> create(
                schedulerProvider: SchedulerProvider,
                fetcher: Fetcher<Parsed, Key>,
                memoryPolicy: MemoryPolicy? = null,
                persister: Persister<Parsed, Key> = NoopPersister.create(memoryPolicy)
        ) : MemoryStore<Parsed, Key> {
            // The RealInternalStore is made here and owned only by the returned store.
            return RealMemoryStore(schedulerProvider, RealInternalStore(
                    fetcher, persister, NoKeyParser(NoopParserFunc()), memoryPolicy, StalePolicy.UNSPECIFIED))
        }

        operator fun <Parsed: Any, Key: Any> invoke(schedulerProvider: SchedulerProvider, fetcher: Fetcher<Parsed, Key>)
                : MemoryStore<Parsed, Key> = create(schedulerProvider, fetcher)

    }
}

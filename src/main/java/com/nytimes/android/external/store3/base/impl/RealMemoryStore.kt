/*
 * Implements MemoryStore by handing each call to one RealInternalStore, adding only what memory
 * access needs. getMemory(key) turns the cache's Maybe into a nullable value by blocking,
 * streamMemory joins the refreshing and plain streams of a key, and updateMemory writes the cache
 * and then notifies subscribers. The two clear overloads go through postToIo and return at once,
 * while clearMemory acts before it returns. The scheduler provider is used for nothing but that
 * deferral.
 */
package com.nytimes.android.external.store3.base.impl

import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.Maybe
import io.reactivex.Single
import com.nytimes.android.external.store3.base.impl.RealInternalStore
import io.reactivex.Observable
import java.util.concurrent.ConcurrentMap

internal class RealMemoryStore<Parsed: Any, Key: Any>(
        private val schedulerProvider: SchedulerProvider,
        private val internalStore: RealInternalStore<Parsed, Parsed, Key>
) : MemoryStore<Parsed, Key> {

    /**
     * Work sent here runs later on the io scheduler, so the calling method returns before the work
     * is done.
     */
    private fun postToIo(function:(() -> Unit)) {
        schedulerProvider.io().scheduleDirect(function)
    }

    override fun getMemory(): Map<Key, Maybe<Parsed>> = getMemoryMap()

    /**
     * getMemory() returns this same map, typed as a read-only Map.
     */
    fun getMemoryMap() : ConcurrentMap<Key, Maybe<Parsed>>
            = internalStore.memCache.asMap()

    /**
     * Only the two clear overloads are deferred; clearMemory below runs on the caller's thread.
     */
    override fun clear() = postToIo { internalStore.clear() }

    override fun clear(key: Key) = postToIo { internalStore.clear(key) }

    override fun clearMemory() = internalStore.clearMemory()

    override fun clearMemory(key: Key) = internalStore.clearMemory(key)

    override fun fetch(key: Key) : Single<Parsed>
            = internalStore.fetch(key)

    override fun fetchWithResult(key: Key) : Single<com.nytimes.android.external.store.util.Result<Parsed>>
            = internalStore.fetchWithResult(key)

    override fun get(key: Key) : Single<Parsed>
            = internalStore.get(key)

    override fun getMemory(key: Key) : Parsed? {
        // memory(key) gives a Maybe, which is subscribed twice below: once to test for emptiness
        // and once for the value.
        val memoryValue = internalStore.memory(key)

        // blockingGet holds the calling thread until the Maybe ends, so this must not be called
        // where blocking is not allowed; an empty Maybe gives null.
        return if(memoryValue.isEmpty().blockingGet()) {
            null
        } else {
            memoryValue.blockingGet()
        }
    }

    override fun getRefreshing(key: Key) : Observable<Parsed>
            = internalStore.getRefreshing(key)

    override fun getWithResult(key: Key): Single<com.nytimes.android.external.store.util.Result<Parsed>>
            = internalStore.getWithResult(key)

    override fun stream() : Observable<Parsed>
            = internalStore.stream()

    override fun stream(key: Key) : Observable<Parsed>
            = internalStore.stream(key)

    override fun streamMemory(key: Key): Observable<Parsed> {
        // Both sources can emit for the same key; distinctUntilChanged drops an emission equal to
        // the one just before it.
        val streamObservable = Observable.merge(
                internalStore.getRefreshing(key), internalStore.stream(key)).distinctUntilChanged()

        return streamObservable
    }

    override fun updateMemory(key: Key, value: Parsed) {
        // The cache is written before subscribers are told, so the cache already holds the value
        // when they hear of it.
        internalStore.updateMemory(key, value)
        internalStore.notifySubscribers(value, key)
    }
}

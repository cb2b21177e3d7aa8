/*
 * Caches rides in memory at two levels, single rides by id and ride lists by query key, each
 * loaded from RidesApi on a miss. Every fetched or streamed query response is copied into the
 * single-ride Item store, so a Query must be given the Item it writes into.
 */
package com.here.mobility.catbus.model.rides

import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryStore
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.model.rides.RidesApi
import com.here.mobility.catbus.core.model.rides.UserRidesResponse
import com.here.mobility.catbus.core.utils.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

object RidesStore {

    class Item(schedulerProvider: SchedulerProvider,
               ridesApi: RidesApi,
               private val memoryStore: MemoryStore<UserRide, String> = MemoryStore.factory.create(
                   schedulerProvider, object : Fetcher<UserRide, String> {
                       /**
                        * Loads one ride by id on a cache miss; the identity map passes the ride
                        * through unchanged.
                        */
                       override fun fetch(rideId: String): Single<UserRide> = ridesApi.getUserRideById(rideId).map(Function<UserRide, UserRide> { it })
                   }
               )) : MemoryStore<UserRide, String> by memoryStore

    class Query(schedulerProvider: SchedulerProvider,
                ridesApi: RidesApi,
                private val ridesStore: Item,
                private val memoryStore: MemoryStore<UserRidesResponse, Key> = MemoryStore.factory.create(
                    schedulerProvider, object : Fetcher<UserRidesResponse, Key> {
                        override fun fetch(key: Key): Single<UserRidesResponse> = when(key) {
                            // Only the first emission of the user's rides is used; an empty stream
                            // fails the fetch with an error.
                            Key.My -> ridesApi.getUserRides().firstOrError()
                            is Key.Gathering -> ridesApi.getRidesByGathering(key.id)
                        }
                    }
                )) : MemoryStore<UserRidesResponse, Query.Key> by memoryStore {
        // Puts every ride of a query response into the single-ride store
        private fun updateRides() = {response : UserRidesResponse ->
            response.rides.forEach { ridesStore.updateMemory(it.info.id, it)}
        }

        // Gathering is a data class, so two keys with equal ids share one cache entry.
        sealed class Key {
            object My : Key()
            data class Gathering(val id: String) : Key()
        }

        // A successful response refreshes the single-ride cache before subscribers receive it.
        override fun fetch(id: Key): Single<UserRidesResponse> {
            return memoryStore.fetch(id)
                    .doOnSuccess(Consumer { updateRides().invoke(it)})
        }

        // Every emitted response, repeats included, refreshes the single-ride cache.
        override fun streamMemory(key: Key): Observable<UserRidesResponse> {
            return memoryStore.streamMemory(key)
                    .doOnNext(Consumer { updateRides().invoke(it)})
        }
    }
}

/*
 * Serves routes for a RouteId from an in-memory LRU cache, or else computes them with a Router
 * inside the Single built by mpaSingle. If the first calculation fails, it loads initial map data
 * through MapDataLoader and retries once, and a second failure goes to the subscriber. Each
 * successful result is cached under each route's own RouteId, so later get or calculate calls can
 * answer without routing.
 */
package com.here.mobility.navigation

import android.content.Context

import androidx.collection.LruCache

import io.reactivex.functions.Cancellable as Cancellable
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * [RouteRepository] that calculates routes with a [Router] from [RouterFactory] and caches the results.
 */
class NativeRouteRepository (
    private val applicationContext: Context,
    private val routerFactory: RouterFactory,
    private val mapDataLoader: MapDataLoader,
    private val engine: Engine,
    cacheSize: Int = 3
) : RouteRepository {
    /**
     * Holds at most cacheSize routes (three by default) and evicts the least recently used entry
     * first.
     */
    private val routeCache = LruCache<RouteId, Route>(cacheSize)

    private fun <T> calculateRoute(
        emitter: SingleEmitter<T>,
        id: RouteId,
        numResults: Int,
        router: Router,
        loader: MapDataLoader,
        afterCatalogUpdate: Boolean = false,
        transformRouteResult: (List<Route>) -> T
    ) {
        // Every emission checks isDisposed, so a disposed subscriber receives no callback.
        val fail = { throwable: Throwable ->
            if (!emitter.isDisposed) {
                emitter.onError(throwable)
            }
        }

        router.calculateRoute(id, numResults, { routes ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(transformRouteResult(routes))
            }
        }, { error ->
            if (afterCatalogUpdate) {
                fail(error)
            } else {
                // On the first failure, it loads initial data and retries with afterCatalogUpdate
                // set to true, so a second failure is reported instead of looping.
                loader.loadInitialData(fail) {
                    // data loaded, try to calculate again
                    calculateRoute(emitter, id, numResults, router, loader, true, transformRouteResult)
                }
            }

        }, fail)
    }

    /**
     * Example: id index 2, numResults 3, with indices 0 and 2 cached. The set starts as {r2},
     * index 0 adds r0, and index 2 is a duplicate, so the result is [r0, r2].
     */
    private fun getRoutesFromCache(id: RouteId, numResults: Int): List<Route> {
        // LinkedHashSet maintains the insertion order of elements.
        val routes = LinkedHashSet<Route>()
        val firstRoute = routeCache.get(id)
        if (firstRoute != null) {
            routes.add(firstRoute)
        }
        // If we requested multiple alternatives, see if we have them in the cache.
        if (id.index >= 0 && numResults > 0) {
            (0 until numResults)
                .map { id.copy(index = it) }
                .mapNotNull { routeCache.get(it) }
                .forEach { route ->
                    if (routes.size < numResults) {
                        routes.add(route)
                    }
                }
        }

        return routes.sortedBy { it.routeId.index }
    }

    override fun calculate(id: RouteId, numResults: Int): Single<List<Route>> {
        return mpaSingle<List<Route>>(applicationContext, engine) {
            val routesFromCache = getRoutesFromCache(id, numResults)

            // Any non-empty cache hit is returned, even if fewer than numResults routes are
            // cached.
            if (routesFromCache.isNotEmpty()) {
                onSuccess(routesFromCache.toList())
            } else {
                val router = routerFactory.create()
                // Disposing the Single cancels the router's in-flight calculation.
                setCancellable(Cancellable { router.cancel() })

                // Each returned route is cached under its own routeId, which can differ from the
                // requested id.
                calculateRoute(this, id, numResults, router, mapDataLoader) { routes ->
                    routes.map { route ->
                        routeCache.put(route.routeId, route)
                        route
                    }
                }
            }
        }
    }

    /**
     * Only reads the cache and never starts a calculation.
     */
    override fun get(id: RouteId): Route? {
        return routeCache.get(id)
    }
}

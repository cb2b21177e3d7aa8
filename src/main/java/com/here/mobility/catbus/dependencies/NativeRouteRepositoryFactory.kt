/*
 * Builds a NativeRouteRepository from four resolved bindings: the Context tagged
 * applicationContext, the RouterFactory, the MapDataLoader and the Engine.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.navigation.NativeRouteRepository

internal object NativeRouteRepositoryFactory : (KodeinBuilder) -> NativeRouteRepository {
    override fun invoke(kodeinBuilder: KodeinBuilder): NativeRouteRepository {
        val kodein = kodeinBuilder as KodeinAware
        val context = kodein.kodein.Instance(ContextReference(), "applicationContext")
        // The lookup is by the RouterFactory type, so it supplies whichever implementation is
        // bound to that type, not necessarily MpaCoreRouterFactory.
        val routerFactory = kodein.kodein.Instance(RouterFactoryReference())
        val mapDataLoader = kodein.kodein.Instance(MapDataLoaderReference())
        val engine = kodein.kodein.Instance(EngineReference())

        // The remaining constructor parameter keeps its default value.
        return NativeRouteRepository(context, routerFactory, mapDataLoader, engine)
    }
}

/*
 * Builds a DispatchingAnalyticsRepository from the Persistence bound under the "analytics" tag and
 * three AnalyticsSink instances, each resolved by its own tag. The sinks are collected into an
 * array in a fixed order and spread into the repository's vararg constructor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.analytics.AnalyticsSink
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.model.DispatchingAnalyticsRepository

internal object DispatchingAnalyticsRepositoryBinding : (KodeinBuilder) -> DispatchingAnalyticsRepository {
    override fun invoke(kodein: KodeinBuilder): DispatchingAnalyticsRepository {
        val persistence = (kodein as KodeinAware).kodein
            .Instance(object : TypeReference<Persistence>() {}, "analytics")
        // The sinks are passed to the repository in this array's order; a missing binding for any
        // of the three tags stops the whole repository from being built.
        val analyticsSinks = arrayOf(
            (kodein as KodeinAware).kodein
                .Instance(object : TypeReference<AnalyticsSink>() {}, "amplitudeSink"),
            (kodein as KodeinAware).kodein
                .Instance(object : TypeReference<AnalyticsSink>() {}, "appsflyerSink"),
            (kodein as KodeinAware).kodein
                .Instance(object : TypeReference<AnalyticsSink>() {}, "brazeSink")
        )
        // The spread operator passes each array element as a separate vararg argument instead of
        // one array.
        return DispatchingAnalyticsRepository(persistence, *analyticsSinks)
    }
}

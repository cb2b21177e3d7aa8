/*
 * Supplies a Kodein provider lambda that builds an AmplitudeAnalyticsSink from three bindings: a
 * Context tagged "applicationContext" and two AnalyticsSink instances tagged "appsflyerSink" and
 * "brazeSink".
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.analytics.AmplitudeAnalyticsSink
import com.here.mobility.catbus.analytics.AnalyticsSink

@Suppress("FunctionName")
internal fun AmplitudeAnalyticsSinkFactory(): (NoArgBindingKodein) -> AmplitudeAnalyticsSink {
    return {
        // Both sink lookups ask for the same AnalyticsSink type, so only their tags tell them
        // apart; each call of the lambda constructs a new sink.
        AmplitudeAnalyticsSink(
            (it as KodeinAwareBase).kodein.Instance(
                AmplitudeContextToken(),
                "applicationContext"
            ),
            (it as KodeinAwareBase).kodein.Instance(
                AppsflyerSinkToken(),
                "appsflyerSink"
            ),
            (it as KodeinAwareBase).kodein.Instance(
                BrazeSinkToken(),
                "brazeSink"
            )
        )
    }
}

/*
 * Supplies a Kodein provider lambda that builds a BrazeAnalyticsSink from the Context bound under
 * the "applicationContext" tag, looked up through the BrazeContextToken type key.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.analytics.BrazeAnalyticsSink

@Suppress("FunctionName")
internal fun BrazeAnalyticsSinkFactory(): (NoArgBindingKodein) -> BrazeAnalyticsSink {
    return {
        BrazeAnalyticsSink(
            (it as KodeinAwareBase).kodein.Instance(
                BrazeContextToken(),
                "applicationContext"
            )
        )
    }
}

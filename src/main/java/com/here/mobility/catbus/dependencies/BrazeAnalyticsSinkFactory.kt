package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.analytics.BrazeAnalyticsSink

@Suppress("FunctionName")
internal fun BrazeAnalyticsSinkFactory(): (f_2) -> BrazeAnalyticsSink {
    return {
        // Each lambda call builds a new BrazeAnalyticsSink. The Context cast throws on null.
        BrazeAnalyticsSink(
            (it as i).kodein.Instance(
                BrazeContextToken(),
                "applicationContext"
            ) as Context
        )
    }
}

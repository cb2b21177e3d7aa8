package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.analytics.BrazeAnalyticsSink

@Suppress("FunctionName")
internal fun BrazeAnalyticsSinkFactory(): (f_2) -> BrazeAnalyticsSink {
    return {
        // Each lambda call builds a new BrazeAnalyticsSink. The Context cast throws on null.
        BrazeAnalyticsSink(
            (it as i).kodein.a(
                BrazeContextToken(),
                "applicationContext"
            ) as Context
        )
    }
}

package com.here.mobility.catbus.dependencies

import android.app.Application
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.analytics.AppsflyerAnalyticsSink

@Suppress("FunctionName")
internal fun AppsflyerAnalyticsSinkFactory(): (f_2) -> AppsflyerAnalyticsSink {
    return {
        // Each lambda call builds a new AppsflyerAnalyticsSink. The cast throws on null or a
        // non-Application result.
        AppsflyerAnalyticsSink(
            (it as i).kodein.a(
                ApplicationToken(),
                null
            ) as Application
        )
    }
}

package com.here.mobility.catbus.dependencies

import android.app.Application
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.analytics.AppsflyerAnalyticsSink

@Suppress("FunctionName")
internal fun AppsflyerAnalyticsSinkFactory(): (f_2) -> AppsflyerAnalyticsSink {
    return {
        // Each lambda call builds a new AppsflyerAnalyticsSink. The cast throws on null or a
        // non-Application result.
        AppsflyerAnalyticsSink(
            (it as i).kodein.Instance(
                ApplicationToken(),
                null
            ) as Application
        )
    }
}

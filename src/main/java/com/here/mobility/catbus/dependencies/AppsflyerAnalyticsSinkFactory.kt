/*
 * Supplies a Kodein provider lambda that builds an AppsflyerAnalyticsSink from the untagged
 * Application binding; each call constructs a new sink, and a receiver that is not a
 * KodeinAwareBase fails the cast.
 */
package com.here.mobility.catbus.dependencies

import android.app.Application
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.analytics.AppsflyerAnalyticsSink

@Suppress("FunctionName")
internal fun AppsflyerAnalyticsSinkFactory(): (NoArgBindingKodein) -> AppsflyerAnalyticsSink {
    return {
        AppsflyerAnalyticsSink(
            (it as KodeinAwareBase).kodein.Instance(
                ApplicationToken(),
                null
            )
        )
    }
}

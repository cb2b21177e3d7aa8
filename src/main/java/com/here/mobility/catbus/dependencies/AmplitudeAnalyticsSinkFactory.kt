package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.analytics.AmplitudeAnalyticsSink
import com.here.mobility.catbus.analytics.AnalyticsSink

@Suppress("FunctionName")
internal fun AmplitudeAnalyticsSinkFactory(): (f_2) -> AmplitudeAnalyticsSink {
    return {
        // The second and third arguments are both AnalyticsSink, so swapping them compiles and
        // passes the casts. Only their positions decide which sink goes where.
        AmplitudeAnalyticsSink(
            (it as i).kodein.Instance(
                AmplitudeContextToken(),
                "applicationContext"
            ) as Context,
            (it as i).kodein.Instance(
                AppsflyerSinkToken(),
                "appsflyerSink"
            ) as AnalyticsSink,
            (it as i).kodein.Instance(
                BrazeSinkToken(),
                "brazeSink"
            ) as AnalyticsSink
        )
    }
}

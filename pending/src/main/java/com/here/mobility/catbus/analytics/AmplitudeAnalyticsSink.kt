package com.here.mobility.catbus.analytics

import android.app.Application
import android.content.Context
import com.c.a.a_2
import com.c.a.c_2
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.framework.logE
import java.util.concurrent.TimeUnit

internal class AmplitudeAnalyticsSink(
    context: Context,
    private val appsflyerAnalyticsSink: AnalyticsSink,
    private val brazeAnalyticsSink: AnalyticsSink
) : AnalyticsSink {

    companion object {
        /**
         * Thirty minutes, i.e. 1,800,000 ms.
         */
        val TIMEOUT_WINDOW_MS = TimeUnit.MINUTES.toMillis(30)
    }

    /**
     * Fetched through a_2.a() on every access; never stored in a field.
     */
    private val amplitude: c_2
        get() = a_2.a()

    init {
        with(amplitude) {
            a(context.applicationContext, AppEnvironment.amplitude.apiKey)
            a(false)
            // A ClassCastException is thrown here if applicationContext is not an Application.
            a(context.applicationContext as Application)
            a()
            a(TIMEOUT_WINDOW_MS)
            (appsflyerAnalyticsSink as? AppsflyerAnalyticsSink)?.let {
                // Runs only when the sink is an AppsflyerAnalyticsSink; when it is not, an error
                // is logged and init goes on.
                a(APPSFLYER_UID.with(it.getAppsFlyerUID(context)).toJsonObject())
            } ?: logE("AppsFlyer UID cannot be initialized")
            (brazeAnalyticsSink as? BrazeAnalyticsSink)?.let {
                a(BRAZE_UID.with(it.getBrazeUid()).toJsonObject())
            } ?: logE("Braze UID cannot be initialized")
        }
    }

    override fun clearData() = amplitude.d()

    override fun logEvent(event: AnalyticsEvent) = amplitude.a(event.name, event.provideJsonObject())

    override fun setUserId(userId: String?) {
        amplitude.c(userId)
    }
}

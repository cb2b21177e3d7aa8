package com.here.mobility.catbus.analytics

import android.app.Application
import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.model.network.EnvironmentSettings
import com.here.mobility.catbus.framework.logE
import java.util.concurrent.TimeUnit

/**
 * Sends analytics to the shared Amplitude client; the other two sinks are used only during
 * construction, to attach their identifiers as user properties.
 */
internal class AmplitudeAnalyticsSink(
    context: Context,
    private val appsflyerAnalyticsSink: AnalyticsSink,
    private val brazeAnalyticsSink: AnalyticsSink
) : AnalyticsSink {

    companion object {
        /**
         * Sessions end after 30 minutes of inactivity, which is 1,800,000 ms.
         */
        val TIMEOUT_WINDOW_MS = TimeUnit.MINUTES.toMillis(30)
    }

    /**
     * Fetched through Amplitude.getInstance() on every access; never stored in a field.
     */
    private val amplitude: AmplitudeClient
        get() = Amplitude.getInstance()

    init {
        with(amplitude) {
            initialize(context.applicationContext, AppEnvironment.amplitude.apiKey)
            setServerUrl(EnvironmentSettings["amplitude.url"])
            enableNewDeviceIdPerInstall(false)
            // The unchecked cast throws ClassCastException if the application context is not an
            // Application.
            enableForegroundTracking(context.applicationContext as Application)
            useAdvertisingIdForDeviceId()
            setSessionTimeoutMillis(TIMEOUT_WINDOW_MS)
            (appsflyerAnalyticsSink as? AppsflyerAnalyticsSink)?.let {
                // Runs only when the sink is an AppsflyerAnalyticsSink; otherwise the elvis branch
                // logs an error and no AppsFlyer property is set.
                setUserProperties(APPSFLYER_UID.with(it.getAppsFlyerUID(context)).toJsonObject())
            } ?: logE("AppsFlyer UID cannot be initialized")
            (brazeAnalyticsSink as? BrazeAnalyticsSink)?.let {
                setUserProperties(BRAZE_UID.with(it.getBrazeUid()).toJsonObject())
            } ?: logE("Braze UID cannot be initialized")
        }
    }

    /**
     * Only user properties are cleared here; the id passed to setUserId is not reset by this
     * method.
     */
    override fun clearData() = amplitude.clearUserProperties()

    /**
     * The event's name is the Amplitude event type, and provideJsonObject supplies its properties.
     */
    override fun logEvent(event: AnalyticsEvent) = amplitude.logEvent(event.name, event.provideJsonObject())

    override fun setUserId(userId: String?) {
        amplitude.setUserId(userId)
    }
}

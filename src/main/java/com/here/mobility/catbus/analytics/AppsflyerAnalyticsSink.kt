/*
 * Forwards analytics to the AppsFlyer SDK singleton. The constructor does all setup in order:
 * uninstall tracking keyed by the sender-id string resource, then init with the configured API key
 * and a listener that ignores every callback, then tracking start. Each later call passes straight
 * through to the SDK.
 */
package com.here.mobility.catbus.analytics

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.here.mobility.catbus.R
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.AnalyticsEvent

class AppsflyerAnalyticsSink(
    private val application: Application
) : AnalyticsSink {

    init {
        AppsFlyerLib
            .getInstance()
            .enableUninstallTracking(application.getString(R.string.gcm_defaultSenderId))
        AppsFlyerLib
            .getInstance()
            .init(AppEnvironment.appsflyer.apiKey, object : AppsFlyerConversionListener {
                // Attribution results and failures are dropped, and nothing here reads them.
                override fun onInstallConversionDataLoaded(conversionData: MutableMap<String, String>?) {}
                override fun onInstallConversionFailure(errorMessage: String?) {}
                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
                override fun onAttributionFailure(errorMessage: String?) {}
            }, application.applicationContext)

        AppsFlyerLib.getInstance().startTracking(application)
    }

    override fun clearData() {
        AppsFlyerLib.getInstance().setCustomerUserId("")
    }

    /**
     * Sends the event's name and params as given, using the application context.
     */
    override fun logEvent(event: AnalyticsEvent) {
        AppsFlyerLib.getInstance().trackEvent(
            application.applicationContext,
            event.name,
            event.params
        )
    }

    override fun setUserId(userId: String?) {
        // A null user id is passed on to the SDK as is.
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    fun getAppsFlyerUID(context: Context) : String = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
}

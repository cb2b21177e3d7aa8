package com.here.mobility.catbus.analytics

import android.app.Application
import android.content.Context

import com.appsflyer.AppsFlyerConversionListener as g
import com.appsflyer.AppsFlyerLib as i
import com.here.mobility.catbus.R
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.data.AnalyticsEvent

/**
 * Sends events, user id changes and data clearing to the AppsFlyer SDK; all setup runs once, in
 * the constructor.
 */
class AppsflyerAnalyticsSink(
    private val application: Application
) : AnalyticsSink {

    init {
        i
            .getInstance()
            .enableUninstallTracking(application.getString(R.string.gcm_defaultSenderId))
        i
            .getInstance()
            .init(AppEnvironment.appsflyer.apiKey, object : g {
                // Conversion and attribution results are ignored; these callbacks do nothing.
                override fun onInstallConversionDataLoaded(conversionData: MutableMap<String, String>?) {}
                override fun onInstallConversionFailure(errorMessage: String?) {}
                override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}
                override fun onAttributionFailure(errorMessage: String?) {}
            }, application.applicationContext)

        i.getInstance().startTracking(application)
    }

    override fun clearData() {
        // Same call as setUserId, given an empty string instead of a user id.
        i.getInstance().setCustomerUserId("")
    }

    override fun logEvent(event: AnalyticsEvent) {
        i.getInstance().trackEvent(
            application.applicationContext,
            event.name,
            event.params
        )
    }

    override fun setUserId(userId: String?) {
        i.getInstance().setCustomerUserId(userId)
    }

    /**
     * Not part of AnalyticsSink, so callers need the concrete type.
     */
    fun getAppsFlyerUID(context: Context) : String = i.getInstance().getAppsFlyerUID(context)
}

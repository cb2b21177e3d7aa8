package com.here.mobility.catbus.analytics

import android.content.Context
import android.util.Log

import com.appboy.Appboy
import com.appboy.support.AppboyLogger
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.AnalyticsEvent

class BrazeAnalyticsSink(private val context : Context) : AnalyticsSink {

    /**
     * Lazy, so Appboy.getInstance(context) is first called only after init has passed the configuration.
     */
    private val braze by lazy {
        Appboy.getInstance(context)
    }

    init {
        Appboy.configure(
            context,
            com.appboy.configuration.AppboyConfig.Builder()
                .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                .setFirebaseCloudMessagingSenderIdKey(context.getString(R.string.gcm_defaultSenderId))
                .setHandlePushDeepLinksAutomatically(true)
                .build()
        )

        configureLogs()
    }

    /** Verbose Braze logging only in development builds, otherwise logging is off. */
    private fun configureLogs() {
        AppboyLogger.setLogLevel(if ("production" == "development") Log.VERBOSE else Int.MAX_VALUE)
    }

    /**
     * Built from the event's provideJsonObject() result.
     */
    private fun getProperties(event: AnalyticsEvent): com.appboy.models.outgoing.AppboyProperties {
        return com.appboy.models.outgoing.AppboyProperties(event.provideJsonObject())
    }

    /**
     * Unlike the other overrides, this calls Appboy with the context, not the braze instance.
     */
    override fun clearData() {
        Appboy.wipeData(context)
    }

    override fun logEvent(event: AnalyticsEvent) {
        braze.logCustomEvent(event.name, getProperties(event))
    }

    override fun setUserId(userId: String?) {
        braze.changeUser(userId)
    }

    /**
     * Not part of AnalyticsSink; reading it evaluates braze if not yet done.
     */
    fun getBrazeUid() : String = braze.getDeviceId()
}

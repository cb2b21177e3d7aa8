package com.here.mobility.catbus.analytics

import android.content.Context
import android.util.Log

import com.appboy.a_2
import com.appboy.f.c_2
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.AnalyticsEvent

class BrazeAnalyticsSink(private val context : Context) : AnalyticsSink {

    /**
     * Lazy, so a_2.a(context) is first called only after init has passed the configuration.
     */
    private val braze by lazy {
        a_2.a(context)
    }

    init {
        a_2.a(
            context,
            com.appboy.a.a_2.a_3()
                .b(true)
                .a(context.getString(R.string.gcm_defaultSenderId))
                .a(true)
                .a()
        )

        configureLogs()
    }

    /** Verbose Braze logging only in development builds, otherwise logging is off. */
    private fun configureLogs() {
        c_2.a(if ("production" == "development") Log.VERBOSE else Int.MAX_VALUE)
    }

    /**
     * Built from the event's provideJsonObject() result.
     */
    private fun getProperties(event: AnalyticsEvent): com.appboy.e.b.a_2 {
        return com.appboy.e.b.a_2(event.provideJsonObject())
    }

    /**
     * Unlike the other overrides, this calls a_2 with the context, not the braze instance.
     */
    override fun clearData() {
        a_2.b(context)
    }

    override fun logEvent(event: AnalyticsEvent) {
        braze.a(event.name, getProperties(event))
    }

    override fun setUserId(userId: String?) {
        braze.c(userId)
    }

    /**
     * Not part of AnalyticsSink; reading it evaluates braze if not yet done.
     */
    fun getBrazeUid() : String = braze.h()
}

package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

/**
 * Receives analytics events, and setUserId also accepts a null userId.
 */
interface AnalyticsSink {
    /**
     * Marks the events as belonging to a userId.
     */
    fun setUserId(userId: String?)

    /**
     * Logs a metric against the user
     */
    fun logEvent(event: AnalyticsEvent)

    /**
     * Clears user data associated with this sink
     */
    fun clearData()
}

/*
 * Contract for logging analytics events and keeping a nullable user id that can be cleared.
 */
package com.here.mobility.catbus.core.model

import com.here.mobility.catbus.core.data.AnalyticsEvent

interface AnalyticsRepository {
    fun setUserId(userId: String?)
    fun getUserId(): String?
    fun clearData()
    fun logEvent(event: AnalyticsEvent)
}

/*
 * Fans analytics calls out to a list of sinks and keeps the user id and a first-session flag in
 * persistence. On construction it pushes the stored user id to every sink, then sends FirstSession
 * once per stored flag.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.analytics.AnalyticsSink
import com.here.mobility.catbus.analytics.FirstSession
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.catbus.framework.logD

class DispatchingAnalyticsRepository(
    private val persistence: Persistence,
    private vararg val sinks: AnalyticsSink
) : AnalyticsRepository {
    /**
     * The user id goes to the sinks before the first-session check, so FirstSession is logged with
     * that id already set.
     */
    init {

        val userId = getUserId()
        sinks.forEach { it.setUserId(userId) }
        checkFirstSessionEvent()
    }

    private fun checkFirstSessionEvent() {
        // The flag is set only after logEvent returns, so an exception from a sink leaves it false
        // and the event is retried on the next construction.
        if (!persistence.getBoolean(KEY_FIRST_SESSION_SENT, false)) {
            logEvent(FirstSession())
            persistence.putBoolean(KEY_FIRST_SESSION_SENT, true)
        }
    }

    /**
     * Clears the whole persistence passed in, not only this class's two keys, and then each sink.
     */
    override fun clearData() {
        persistence.clear()
        sinks.forEach {
            it.clearData()
        }
    }

    /**
     * Sinks receive the event in the order they were passed to the constructor.
     */
    override fun logEvent(event: AnalyticsEvent) {
        sinks.forEach {
            it.logEvent(event)
        }
        logD("[ANALYTICS] Logged event  ---->  $event")
    }

    override fun setUserId(userId: String?) {
        // A null id is stored as "", which getUserId maps back to null, so null round-trips.
        persistence.putString(KEY_USER_ID, userId ?: "")
        sinks.forEach {
            it.setUserId(userId)
        }
        logD("[ANALYTICS] userId reset to: \"$userId\"")
    }

    override fun getUserId(): String? =
        persistence.getString(KEY_USER_ID).takeUnless { it.isEmpty() }

    companion object {
        const val KEY_USER_ID = "analytics_user_id"
        const val KEY_FIRST_SESSION_SENT = "first_session_sent"
    }

}

/*
 * A no-argument subclass that passes the fixed name AppForeground to AnalyticsEvent.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class AppForegroundEvent : AnalyticsEvent("AppForeground")

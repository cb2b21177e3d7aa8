/*
 * Analytics event named WalkLegTap that starts with an empty parameter map.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class WalkLegTap : AnalyticsEvent("WalkLegTap")

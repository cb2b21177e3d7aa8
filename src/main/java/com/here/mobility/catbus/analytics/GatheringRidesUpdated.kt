package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

/** Generic
 * */
class GatheringRidesUpdated : AnalyticsEvent(name = "GatheringRidesUpdated")

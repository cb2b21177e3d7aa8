package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

/** Open generic
 * */
class AppRatingSubmitCancel : AnalyticsEvent(name = "AppRatingSubmitCancel") {
}

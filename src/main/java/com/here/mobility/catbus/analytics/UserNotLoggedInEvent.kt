/*
 * Analytics event named DEV_UserNotLoggedIn that starts with an empty parameter map.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class UserNotLoggedInEvent : AnalyticsEvent("DEV_UserNotLoggedIn")

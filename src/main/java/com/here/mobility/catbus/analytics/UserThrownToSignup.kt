/*
 * Analytics event named DEV_UserThrownToSignup that starts with an empty parameter map.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class UserThrownToSignup : AnalyticsEvent("DEV_UserThrownToSignup")

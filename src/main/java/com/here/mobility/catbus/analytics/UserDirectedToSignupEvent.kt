/*
 * Analytics event named DEV_UserDirectedToSignup; parameters can be added later through putParam.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class UserDirectedToSignupEvent : AnalyticsEvent("DEV_UserDirectedToSignup")

/*
 * Analytics event named DEV_UserNotAcceptedTerms that starts with an empty parameter map.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class UserNotAcceptedTermsEvent : AnalyticsEvent("DEV_UserNotAcceptedTerms")

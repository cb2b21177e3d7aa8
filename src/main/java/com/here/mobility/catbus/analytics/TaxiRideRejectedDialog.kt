/*
 * Defines an analytics event named TaxiRideRejectedDialog that starts with no parameters.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

class TaxiRideRejectedDialog() : AnalyticsEvent("TaxiRideRejectedDialog")

/*
 * Holds two arrival times as java.util.Date values: routeEta and currentLagEta.
 */
package com.here.mobility.navigation.maneuvers

import java.util.Date

data class Eta(
    val routeEta: Date,
    val currentLagEta: Date
)

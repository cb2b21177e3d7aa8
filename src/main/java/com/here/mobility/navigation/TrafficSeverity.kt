/*
 * Traffic severity levels, declared from NORMAL up to VERY_HIGH.
 */
package com.here.mobility.navigation

enum class TrafficSeverity {
    NORMAL, HIGH, VERY_HIGH
}

/*
 * Five ride status values: Pending, Approved, Declined, Canceled and Other.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideStatus { Pending, Approved, Declined, Canceled, Other }

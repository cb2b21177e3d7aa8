/*
 * Two ride direction values, with From at ordinal 0 and To at ordinal 1.
 */
package com.here.mobility.catbus.analytics

enum class ValueRideDirection { From, To }

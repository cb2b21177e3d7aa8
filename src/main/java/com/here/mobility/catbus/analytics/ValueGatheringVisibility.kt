/*
 * Two gathering visibility values, PRIVATE and PUBLIC, with PRIVATE at ordinal 0.
 */
package com.here.mobility.catbus.analytics

enum class ValueGatheringVisibility {
    PRIVATE, PUBLIC
}

/*
 * The two visibility levels; a Gathering defaults to PRIVATE.
 */
package com.here.mobility.catbus.core.data

enum class GatheringVisibility {
    PRIVATE,
    PUBLIC
}

/*
 * Units a recurrence interval can count in: weeks, or unspecified.
 */
package com.here.mobility.catbus.core.data

enum class Recurrent {
    TIME_UNIT_UNSPECIFIED,
    WEEKS
}

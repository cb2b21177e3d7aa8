/*
 * Enum of four states, PLANNED to SKIPPED, with no fields or behavior.
 */
package com.here.mobility.catbus.core.data

enum class Status {
    PLANNED, CLOSE_BY, REACHED, SKIPPED
}

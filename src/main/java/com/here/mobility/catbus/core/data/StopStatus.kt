/*
 * Five stop states; SimpleLiveStopStatus uses NOT_VISITED as its default.
 */
package com.here.mobility.catbus.core.data

enum class StopStatus {
    NOT_VISITED, AT_STOP, VISITED, SKIPPED, CANCELED
}

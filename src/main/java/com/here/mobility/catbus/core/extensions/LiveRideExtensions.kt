/*
 * Looks up live stops by id, and finds the last stop whose status is visited or at-stop; both
 * return null when nothing matches.
 */
package com.here.mobility.catbus.core.extensions

import com.here.mobility.catbus.core.data.LiveStop
import com.here.mobility.catbus.core.data.StopStatus

fun List<LiveStop>.get(stopId: String) = find { it.id == stopId }

fun List<LiveStop>.lastReachedStop() = findLast { it.status in VISITED_OR_AT_STOP }

private val VISITED_OR_AT_STOP = setOf(StopStatus.VISITED, StopStatus.AT_STOP)

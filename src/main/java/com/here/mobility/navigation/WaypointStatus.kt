/*
 * Common type for waypoint statuses, each exposing the waypoint's index.
 */
package com.here.mobility.navigation

interface WaypointStatus {
  val index: Int
}

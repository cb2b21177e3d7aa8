/*
 * Holds one route ready to draw on the map, with its colors for the active and inactive states,
 * its readable duration text and its via segment.
 */
package com.here.mobility.catbus.usecases.planner.car

import com.here.mobility.navigation.Route

data class MapRoute(val route: Route,
                    val isMain: Boolean,
                    val mainColor: Int,
                    val secondaryColor: Int,
                    val routeDuration: String,
                    val viaSegment: String
)

/*
 * A rectangular map area given by top-left and bottom-right coordinates.
 */
package com.here.mobility.navigation

import com.here.android.mpa.common.GeoCoordinate

data class BoundingBox(val topLeft: GeoCoordinate, val bottomRight: GeoCoordinate)

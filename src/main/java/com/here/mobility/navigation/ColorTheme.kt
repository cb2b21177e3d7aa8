/*
 * Maps route types to colors. Default paints the ACTIVE route magenta and every other type gray.
 * It colors traveled sections light gray whatever the type.
 */
package com.here.mobility.navigation

import android.graphics.Color

interface ColorTheme {
    fun getRouteColor(type: NavigationContract.RouteType): Int
    fun getTraveledColor(type: NavigationContract.RouteType): Int
    class Default : ColorTheme {
        override fun getRouteColor(type: NavigationContract.RouteType): Int {
            return when (type) {
                NavigationContract.RouteType.ACTIVE -> Color.MAGENTA
                else -> Color.GRAY
            }
        }

        override fun getTraveledColor(type: NavigationContract.RouteType): Int {
            return Color.LTGRAY
        }
    }
}

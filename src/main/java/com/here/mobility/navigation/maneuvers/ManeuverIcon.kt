/*
 * Supplies the drawable resource id the panel displays for a maneuver icon.
 */
package com.here.mobility.navigation.maneuvers

interface ManeuverIcon {
    val resourceIcon: Int
}

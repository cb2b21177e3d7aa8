package com.here.mobility.navigation.maneuvers

/**
 * Custom Icon based on a resourceIcon ID.
 * See [IconFormatter]
 */
data class CustomIcon(override val resourceIcon: Int) : ManeuverIcon

/*
 * Returns each DefaultManeuverIcon unchanged, because the enum already implements ManeuverIcon.
 */
package com.here.mobility.navigation.maneuvers

class IconFormatter : ManeuverContract.ManeuverFormatter.IconFormatter {
    override fun getIcon(icon: DefaultManeuverIcon): ManeuverIcon {
        return icon
    }
}

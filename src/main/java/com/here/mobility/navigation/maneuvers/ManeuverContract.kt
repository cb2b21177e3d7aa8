/*
 * Defines how the maneuver view model, presenter and view fit together. The view model publishes a
 * ManeuversState, and the presenter calls the matching View method for it. None hides the view,
 * ManeuverUpdate shows a road name, distance and icon, and MessageUpdate shows a text with an
 * icon.
 */
package com.here.mobility.navigation.maneuvers

import com.here.mobility.navigation.ContractPresenter
import com.here.mobility.navigation.StateViewModel

interface ManeuverContract {

    interface View {

        fun show()

        fun hide()

        fun showManeuver(maneuverUpdate: ManeuverUpdate)

        fun showMessage(startManeuver: MessageUpdate)
    }

    interface Presenter : ContractPresenter<View>

    /**
     * The state it inherits is what the presenter observes and renders.
     */
    interface ViewModel : StateViewModel<ManeuversState> {
        fun setInitManeuverUpdate()

        fun setManeuversIconMappingRules(vararg maneuverIconMappingRules:
                                                 ManeuverIconMappingRule)

        fun clearManeuversIconMappingRules()
    }

    /**
     * Pairs a built-in icon with the ManeuverIcon to use in its place, the unit passed to
     * setManeuversIconMappingRules.
     */
    data class ManeuverIconMappingRule(val from: DefaultManeuverIcon, val to: ManeuverIcon)

    interface ManeuverFormatter {

        interface IconFormatter {
            fun getIcon(icon: DefaultManeuverIcon): ManeuverIcon
        }

        interface RoadNameFormatter {
            fun getFormattedRoadName(roadName: String, roadNumber: String): String
        }
    }

    /**
     * Not sealed, so the presenter's when needs no else branch, and any other implementation is
     * ignored there.
     */
    interface ManeuversState
    class None : ManeuversState
    data class ManeuverUpdate(val nextRoadName: CharSequence, val distanceToDisplay: CharSequence,
                              val icon: ManeuverIcon) : ManeuversState

    /**
     * The icon defaults to UNDEFINED, and the panel still loads that icon's resourceIcon.
     */
    data class MessageUpdate(val message: CharSequence,
                             val icon: ManeuverIcon = DefaultManeuverIcon.UNDEFINED) : ManeuversState
}

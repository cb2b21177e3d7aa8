/*
 * Adapts the View contract onto a ManeuverPanel, passing show, hide and each update straight
 * through. The companion holds the constants that pick which of the panel's sub-views is visible.
 */
package com.here.mobility.navigation.maneuvers

import androidx.annotation.LongDef

import com.here.mobility.navigation.hide
import com.here.mobility.navigation.maneuvers.ManeuverContract.ManeuverUpdate
import com.here.mobility.navigation.maneuvers.ManeuverContract.MessageUpdate
import com.here.mobility.navigation.show

/**
 * Maneuver view that forwards the updates to a [ManeuverPanel].
 */
open class ManeuversView(private val maneuverPanel: ManeuverPanel) : ManeuverContract.View {

    companion object {

        /**
         * A source-only annotation that lets lint restrict annotated Long parameters, such as
         * toggleView's, to MESSAGE_VIEW or MANEUVER_VIEW.
         */
        @Retention(AnnotationRetention.SOURCE)
        @LongDef(MESSAGE_VIEW, MANEUVER_VIEW)
        annotation class ViewType

        const val MESSAGE_VIEW = 1L
        const val MANEUVER_VIEW = 2L

    }

    override fun hide() {
        maneuverPanel.hide()
    }

    override fun show() {
        maneuverPanel.show()
    }

    override fun showManeuver(maneuverUpdate: ManeuverUpdate) {
        maneuverPanel.showManeuvers(maneuverUpdate)
    }

    override fun showMessage(startManeuver: MessageUpdate) {
        maneuverPanel.showMessage(startManeuver)
    }
}

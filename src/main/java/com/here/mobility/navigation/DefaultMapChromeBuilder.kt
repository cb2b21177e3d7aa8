/*
 * Supplies the map chrome's default views by wrapping widgets the caller passes in: a maneuver
 * panel, a dashboard panel and a voice-control image. Each factory call builds a new view object
 * around the same widget instance.
 */
package com.here.mobility.navigation

import android.widget.ImageView
import com.here.mobility.navigation.dashboard.DashboardContract
import com.here.mobility.navigation.dashboard.DashboardPanelUi
import com.here.mobility.navigation.dashboard.DashboardView
import com.here.mobility.navigation.maneuvers.ManeuverContract
import com.here.mobility.navigation.maneuvers.ManeuverPanel
import com.here.mobility.navigation.maneuvers.ManeuversView
import com.here.mobility.navigation.voice.NavigationControlsContract
import com.here.mobility.navigation.voice.NavigationControlsView

class DefaultMapChromeBuilder(
    private val maneuverPanel: ManeuverPanel,
    private val dashboardPanel: DashboardPanelUi,
    private val voiceControlImageView: ImageView
) : MapChromeBuilder() {

    override fun createManeuverView(): ManeuverContract.View {
        return ManeuversView(maneuverPanel)
    }

    override fun createDashboardView(): DashboardContract.View {
        return DashboardView(dashboardPanel)
    }

    /**
     * Unlike the other factories, this one also hands the caller's presenter to the new view,
     * together with the voice-control image.
     */
    override fun createNavigationControlsView(presenter: NavigationControlsContract.Presenter): NavigationControlsContract.View {
        return NavigationControlsView(presenter, voiceControlImageView)
    }
}

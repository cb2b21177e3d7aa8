/*
 * Starts background navigation for a view lifecycle. When the lifecycle is created, a presenter
 * bound to that owner and to the shared manipulator is attached to a background view that the
 * navigation builder makes.
 */
package com.here.mobility.catbus.usecases.guidance

import androidx.lifecycle.LifecycleOwner
import com.here.mobility.catbus.usecases.ride_guidance.ViewLifecycleAwareAspect
import com.here.mobility.navigation.NavigationBuilder
import com.here.mobility.navigation.NavigationContract
import com.here.mobility.navigation.background.BackgroundPresenter

class BackgroundGuidanceAspect(
    private val navigationBuilder: NavigationBuilder,
    private val manipulator: NavigationContract.Manipulator
) : ViewLifecycleAwareAspect<Unit, BackgroundViewModel>(
    BackgroundViewModel()
) {

    /**
     * View data is Unit, so there is nothing to apply.
     */
    override fun applyViewData(viewData: Unit) {}

    override fun created(lifecycleOwner: LifecycleOwner) {
        BackgroundPresenter(lifecycleOwner, manipulator).onAttachView(navigationBuilder.createBackgroundNavigationView())
    }
}

/*
 * View model for the gatherings screen whose view data starts as an empty GatheringsStatus. Its
 * only action forwards developer-option requests to the injected DeveloperActions.
 */
package com.here.mobility.catbus.usecases.gatherings

import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.main.DeveloperActions

class GatheringsViewModel(private val developerActions: DeveloperActions, schedulers: SchedulerProvider) :
    BaseReactViewModel<GatheringsStatus>(schedulers) {

    override val initialViewData = GatheringsStatus()

    fun onDeveloperOptionsClicked() {
        developerActions.onDeveloperOptions()
    }
}

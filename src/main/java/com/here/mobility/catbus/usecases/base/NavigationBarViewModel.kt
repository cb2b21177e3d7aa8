/*
 * Drives the tab bar. It keeps the two badge flags as view data, logs an analytics event for each
 * tab tap, and then forwards the tap to the wrapped navigation actions. At construction it
 * subscribes to both badge streams from the interactor and merges each emitted value into the
 * current view data. Selecting gatherings or groups while that badge is up marks it consumed and
 * clears the flag locally.
 */
package com.here.mobility.catbus.usecases.base

import com.here.mobility.catbus.analytics.TabBarCreateGatheringClick
import com.here.mobility.catbus.analytics.TabBarGatheringsClick
import com.here.mobility.catbus.analytics.TabBarGroupsClick
import com.here.mobility.catbus.analytics.TabBarProfileClick
import com.here.mobility.catbus.analytics.TabBarRidesClick
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.logE

class NavigationBarViewModel(
    private val navigationActions: NavigationActions,
    private val navigationBarInteractor: NavigationBarInteractor,
    private val analyticsRepository: AnalyticsRepository,
    schedulers: SchedulerProvider
) : BaseReactViewModel<NavigationBarViewData>(schedulers), NavigationActions {

    /**
     * Both badges start hidden until the interactor streams emit.
     */
    override val initialViewData: NavigationBarViewData = NavigationBarViewData(false, false)

    init {

        // Each subscription copies only its own field, so the two streams do not overwrite each
        // other's value. An error is only logged and leaves the flag as it was.
        addDisposable(navigationBarInteractor.unconsumedGatherings()
            .subscribeFront({ unconsumedGatherings ->
                updateViewData(viewDataValue().copy(unconsumedGatherings = unconsumedGatherings))
            }, { logE("Error getting the navigation badges", it) }))

        addDisposable(navigationBarInteractor.unconsumedGroups()
            .subscribeFront({ unconsumedGroups ->
                updateViewData(viewDataValue().copy(unconsumedGroups = unconsumedGroups))
            }, { logE("Error getting the navigation badges", it) }))
    }

    override fun onAddGatheringSelected() {
        analyticsRepository.logEvent(TabBarCreateGatheringClick())
        navigationActions.onAddGatheringSelected()
    }

    override fun onGatheringListSelected() {
        if (viewDataValue().unconsumedGatherings) {
            navigationBarInteractor.consumeGatheringsBadge()
            // The flag is cleared here because a stream built from the repository maps the list to
            // whether it is non-empty. It would keep emitting true while entries exist, even after
            // the key is marked shown.
            updateViewData(viewDataValue().copy(unconsumedGatherings = false))
        }
        analyticsRepository.logEvent(TabBarGatheringsClick())
        navigationActions.onGatheringListSelected()
    }

    override fun onGroupsSelected() {
        if (viewDataValue().unconsumedGroups) {
            navigationBarInteractor.consumeGroupsBadge()
            updateViewData(viewDataValue().copy(unconsumedGroups = false))
        }
        analyticsRepository.logEvent(TabBarGroupsClick())
        navigationActions.onGroupsSelected()
    }

    override fun onProfileSelected() {
        analyticsRepository.logEvent(TabBarProfileClick())
        navigationActions.onProfileSelected()
    }

    override fun onRideListSelected() {
        analyticsRepository.logEvent(TabBarRidesClick())
        navigationActions.onRideListSelected()
    }
}

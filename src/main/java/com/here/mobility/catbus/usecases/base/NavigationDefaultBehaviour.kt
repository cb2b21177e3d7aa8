/*
 * Wires a fragment's tab bar view to the navigation view model. It hands the view model over as
 * the tap handler, shows labels, highlights the tab matching the fragment's type, and keeps both
 * badges in step with the view data. If the fragment has no view, or no navigation bar view,
 * nothing is set up.
 */
package com.here.mobility.catbus.usecases.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.gatherings.GatheringFragment
import com.here.mobility.catbus.usecases.groups.GroupsListFragment
import com.here.mobility.catbus.usecases.profile.ProfileDetailsFragment
import com.here.mobility.catbus.usecases.rides.MyRidesListFragment
import com.here.mobility.catbus.widget.navigation.NavigationBarView

class NavigationDefaultBehaviour(
    private val viewModel: NavigationBarViewModel
) : FragmentBehavior {

    private fun <T : Fragment> setupActions(view: NavigationBarView, fragment: T) {
        view.setNavigationActions(viewModel)
        view.showTextLabels(true)
        // Only the four tab fragment types are accepted; any other type makes error throw an
        // IllegalStateException.
        when (fragment) {
            is MyRidesListFragment -> view.selectItem(NavigationBarView.NavItems.RIDES)
            is GatheringFragment   -> view.selectItem(NavigationBarView.NavItems.GATHERINGS)
            is ProfileDetailsFragment -> view.selectItem(NavigationBarView.NavItems.PROFILE)
            is GroupsListFragment  -> view.selectItem(NavigationBarView.NavItems.GROUPS)
            else -> error(" ")
        }
    }

    override fun <T : Fragment> apply(fragment: T) {
        fragment.view?.findViewById<NavigationBarView>(R.id.navigationBarView)?.let { navigationBar ->
            setupActions(navigationBar, fragment)
            viewModel.observeViewData(fragment, Observer { newViewData ->
                newViewData?.run {
                    navigationBar.showBadge(NavigationBarView.NavItems.GATHERINGS, unconsumedGatherings)
                    navigationBar.showBadge(NavigationBarView.NavItems.GROUPS, unconsumedGroups)
                }
            })
        }
    }

    override fun <T : Fragment> destroy(fragment: T) {
        super.destroy(fragment)
    }
}

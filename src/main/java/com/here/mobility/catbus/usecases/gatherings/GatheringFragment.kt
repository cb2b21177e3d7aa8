/*
 * Hosts the gatherings screen: a toolbar above a view pager with two tabs, each backed by a
 * GatheringPageFragment. The view model is built from the injected DeveloperActions and
 * SchedulerProvider, and its only use here is to forward a toolbar long press to developer
 * options. GatheringsStatus carries no data, so applyViewData has nothing to render. The adapter's
 * page titles and pages both switch on MY_GATHERINGS_POS and EXPLORE_GATHERINGS_POS, so those two
 * constants decide which tab shows which page.
 */
package com.here.mobility.catbus.usecases.gatherings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideHomeIcon
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseOverlayReactFragment
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.usecases.base.ToolbarDefaultBehavior
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageFragment
import com.here.mobility.catbus.usecases.gatherings.page.GatheringPageParams
import com.here.mobility.catbus.usecases.main.DeveloperActions

class GatheringFragment : BaseOverlayReactFragment<GatheringParams, GatheringsStatus, GatheringsViewModel>() {

    override val toolbarBehavior = ToolbarDefaultBehavior(false)

    /**
     * Both dependencies come from the injector, so they must be registered there before this
     * fragment creates its view model.
     */
    override fun createViewModel(overlayActions: OverlayActions): GatheringsViewModel {
        val developerActions = injector.instance<DeveloperActions>()
        val schedulers = injector.instance<SchedulerProvider>()
        return GatheringsViewModel(developerActions, schedulers)
    }

    override val type = GatheringsViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gatherings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen has no load step of its own, so the loader is hidden as soon as the view
        // exists.
        loaderBehaviour.hideLoader()

        // childFragmentManager nests the page fragments in this fragment's lifecycle instead of
        // the activity's.
        view.findViewById<ViewPager>(R.id.viewPager).adapter = GatheringPagerAdapter(childFragmentManager)
        // The tabs are built from the adapter's count and page titles.
        view.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(view.findViewById(R.id.viewPager))

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.navbar_gathering)
        toolbar.hideHomeIcon()
        // Returning true consumes the long click so no other handler acts on it.
        toolbar.setOnLongClickListener {
            viewModel.onDeveloperOptionsClicked()
            true
        }
    }

    /**
     * Left empty because GatheringsStatus has no fields to apply.
     */
    override fun applyViewData(viewData: GatheringsStatus, oldViewData: GatheringsStatus?) {
    }

    class GatheringPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * This count must match the positions handled in getItem, which throws for any other
         * position.
         */
        override fun getCount(): Int = 2

        /**
         * An unknown position gets an empty title rather than an exception, unlike getItem.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                MY_GATHERINGS_POS -> lazyString(R.string.gatherings_my_gatherings_tab_title)
                EXPLORE_GATHERINGS_POS -> lazyString(R.string.gatherings_explore_tab_title)
                else -> ""
            }
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment is already attached for the
         * position, so each call builds a fresh page.
         */
        override fun getItem(position: Int): Fragment {
            val pageParams = when (position) {
                MY_GATHERINGS_POS -> GatheringPageParams.MyPage()
                EXPLORE_GATHERINGS_POS -> GatheringPageParams.ExplorePage()
                else -> throw IllegalStateException("GatheringPagerAdapter call with unknown position: $position")
            }
            return GatheringPageFragment.CREATOR.newInstance(pageParams)
        }
    }

    companion object {
        /**
         * Callers use this to create the fragment together with its GatheringParams.
         */
        val CREATOR = FragmentCreator<GatheringParams, GatheringFragment>(GatheringFragment::class.java)
    }
}

/*
 * Supplies the planner's tab pages. Each position is matched to the mode with that index, giving a
 * car, taxi or public transport fragment. The icon and title are looked up the same way. Titles
 * come from the mutable tabTitles map, which also sets the page count.
 */
package com.here.mobility.catbus.usecases.planner

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.here.mobility.catbus.R
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.planner.car.CarRideFragment
import com.here.mobility.catbus.usecases.planner.car.CarRideParams
import com.here.mobility.catbus.usecases.planner.pt.PTRideFragment
import com.here.mobility.catbus.usecases.planner.pt.PTRidesParams
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerFragment
import com.here.mobility.catbus.usecases.planner.taxi.TaxiPlannerParams

class RidePlannerAdapter(
        fm: FragmentManager,
        private val plannerParams: RidePlannerParams,
        val tabTitles: MutableMap<RidePlannerMode, TextStateData>
) : FragmentPagerAdapter(fm) {

    /**
     * The count follows tabTitles, so a missing mode shortens the pager, but positions are still
     * matched by mode index rather than map order.
     */
    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment =
            when (position) {
                RidePlannerMode.CAR.index -> {
                    CarRideFragment.CREATOR.newInstance(CarRideParams(plannerParams))
                }
                RidePlannerMode.TAXI.index -> {
                    // Only a gathering plan passes its id to the taxi page; any other params give
                    // null.
                    val gatheringId = (plannerParams as? RidePlannerParams.Create.Gathering)?.gatheringId
                    TaxiPlannerFragment.CREATOR.newInstance(TaxiPlannerParams(gatheringId))
                }
                RidePlannerMode.PT.index -> {
                    PTRideFragment.CREATOR.newInstance(PTRidesParams())
                }
                else -> {
                    throw IllegalArgumentException("Mode not found for position $position")
                }
            }

    override fun getItemPosition(obj: Any): Int {
        // Any object that is not a RidePlannerMode yields -1, which PagerAdapter treats as
        // POSITION_UNCHANGED.
        return (obj as? RidePlannerMode)?.index ?: -1
    }

    internal fun getPageIcon(position: Int): Int {
        val mode = getModeAt(position)
        // The when is exhaustive over the enum, so a new mode won't compile until it gets an icon.
        val icon = when (mode) {
            RidePlannerMode.CAR -> {
                R.drawable.ic_planner_car
            }
            RidePlannerMode.TAXI -> {
                R.drawable.ic_planner_taxi
            }
            RidePlannerMode.PT -> {
                R.drawable.ic_planner_bus
            }
        }
        return icon
    }

    /**
     * Falls back to the loading text while tabTitles lacks this mode. getPageTitle falls back to
     * the not-available text instead.
     */
    internal fun getTextStatData(position: Int): TextStateData =
            tabTitles[getModeAt(position)] ?: TextStateData(
                    lazyString(R.string.routing_options_loading))

    override fun getPageTitle(position: Int): CharSequence =
            tabTitles[getModeAt(position)]?.text ?: lazyString(R.string.routing_options_not_available)

    private fun getModeAt(position: Int): RidePlannerMode =
            RidePlannerMode.values().first { it.index == position }
}

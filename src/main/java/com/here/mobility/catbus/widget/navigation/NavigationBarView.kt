/*
 * Bottom navigation bar holding four NavigationItemView children, one each for rides, gatherings,
 * profile and groups. Tapping an item first highlights it and then forwards the choice to the
 * NavigationActions set through setNavigationActions; taps before that only change the highlight.
 * Selection, label visibility and badges are all driven by matching a child view's id against the
 * NavItems values.
 */
package com.here.mobility.catbus.widget.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.base.NavigationActions

class NavigationBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setNavigationActions is called, so listeners use safe calls.
     */
    private var actions: NavigationActions? = null

    /**
     * Each value is a view id that selectItem and showBadge compare with, or look up among, this
     * bar's children.
     */
    enum class NavItems(val value: Int) {
        RIDES(com.here.mobility.somo.R.id.ridesNavItem),
        GATHERINGS(com.here.mobility.somo.R.id.gatheringsNavItem),
        PROFILE(com.here.mobility.somo.R.id.profileNavItem),
        GROUPS(com.here.mobility.somo.R.id.groupsNavItem)
    }

    /**
     * Inflating with attachToRoot true places the items inside this view, which lets findViewById
     * and applyToItems reach them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_bar, this, true)
        findViewById<NavigationItemView>(R.id.ridesNavItem).setOnClickListener {
            selectItem(NavItems.RIDES)
            actions?.onRideListSelected()
        }
        findViewById<NavigationItemView>(R.id.gatheringsNavItem).setOnClickListener {
            selectItem(NavItems.GATHERINGS)
            actions?.onGatheringListSelected()
        }
        findViewById<NavigationItemView>(R.id.profileNavItem).setOnClickListener {
            selectItem(NavItems.PROFILE)
            actions?.onProfileSelected()
        }
        findViewById<NavigationItemView>(R.id.groupsNavItem).setOnClickListener {
            selectItem(NavItems.GROUPS)
            actions?.onGroupsSelected()
        }
    }

    fun setNavigationActions(navigationActions: NavigationActions) {
        actions = navigationActions
    }

    /**
     * Exactly the child whose id equals the item's value gets the selected colour; every other
     * item is set to deselected.
     */
    fun selectItem(navItem: NavItems) {
        applyToItems { it.enableDisable(it.id == navItem.value) }
    }

    fun showTextLabels(show: Boolean) {
        applyToItems { it.showTextLabel(show) }
    }

    /**
     * Looks the item up by id, so a value without a matching view fails here.
     */
    fun showBadge(navItem: NavItems, show: Boolean) =
        findViewById<NavigationItemView>(navItem.value).showBadge(show)

    /**
     * Only direct children that are NavigationItemView are visited; other children and deeper
     * descendants are skipped.
     */
    private fun applyToItems(action: (NavigationItemView) -> Unit) {
        childCount.let { children ->
            (0 until children).mapNotNull { getChildAt(it) as? NavigationItemView }
                .forEach {
                    action(it)
                }
        }
    }
}

/*
 * A two-tab switcher that inflates its own layout with two title labels, a toggle area and a
 * ViewPager. The pager's two pages are RecyclerViews wrapped around adapters supplied by the
 * caller. Taps on a label or the toggle only change the pager's current item. The pager's
 * page-change callback then recolours the labels, records selectedTab and notifies the listener,
 * so the tab state always follows the pager. Call setAdapter before the pages can be shown.
 */
package com.here.mobility.catbus.widget.gathering

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.here.mobility.catbus.R

class PagerSwitcherTabs : FrameLayout, View.OnClickListener {
    /**
     * Without attributes the labels keep whatever text the inflated layout gives them.
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    /**
     * Each id is also the pager page index, and onPageSelected looks up values() by position, so
     * the declaration order must match the ids.
     */
    enum class Tabs(val id: Int) {
        TAB_A(0),
        TAB_B(1)
    }

    /**
     * Lazy, so the colour is resolved on first use rather than during construction.
     */
    private val selectedColor : Int by lazy {
        ContextCompat.getColor(context, R.color._accent_2)
    }
    private val unselectedColor : Int by lazy {
        ContextCompat.getColor(context, R.color._warm_gray)
    }
    /**
     * Written only by updateTabs, so it mirrors the page the pager last reported.
     */
    var selectedTab : Tabs = Tabs.TAB_A
        private set
    private var tabChangedListener: ((type: Tabs) -> Unit)? = null

    private fun initialize(attrs: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(R.layout.widget_pager_switcher_tabs, this, true)

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gathering_details_rides_background_color))
        if (attrs != null) {
            // Titles come from the PagerSwitcherTabs styleable, and the typed array is recycled
            // once both are read.
            val styleable = context.obtainStyledAttributes(attrs, R.styleable.PagerSwitcherTabs)
            // Attribute 0 is the title of tab A, attribute 1 the title of tab B
            findViewById<TextView>(R.id.pagerTabsTabA).text = styleable.getString(0)
            findViewById<TextView>(R.id.pagerTabsTabB).text = styleable.getString(1)
            styleable.recycle()
        }

        // All three views share this listener, and onClick tells them apart by view id.
        findViewById<TextView>(R.id.pagerTabsTabB).setOnClickListener(this)
        findViewById<TextView>(R.id.pagerTabsTabA).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.pagerTabsSwitcher).setOnClickListener(this)

        findViewById<ViewPager>(R.id.pagerTabsPagerView).apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // This also fires after a tap, because onClick only sets currentItem and relies on
                // this callback for colours and notification.
                override fun onPageSelected(position: Int) {
                    updateTabs(position)
                    // Position stays in range because the adapter reports exactly as many pages as
                    // there are Tabs values.
                    tabChangedListener?.invoke(Tabs.values()[position])
                }
            })
        }
    }

    private fun updateTabs(selectedTabId: Int) {
        // Any index other than 0 maps to TAB_B.
        selectedTab = if (selectedTabId == Tabs.TAB_A.id) Tabs.TAB_A else Tabs.TAB_B

        findViewById<TextView>(R.id.pagerTabsTabA).setTextColor(
            if (selectedTab == Tabs.TAB_A) selectedColor else unselectedColor)
        findViewById<TextView>(R.id.pagerTabsTabB).setTextColor(
            if (selectedTab == Tabs.TAB_B) selectedColor else unselectedColor)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            findViewById<TextView>(R.id.pagerTabsTabA).id -> findViewById<ViewPager>(R.id.pagerTabsPagerView).currentItem = Tabs.TAB_A.id
            findViewById<TextView>(R.id.pagerTabsTabB).id -> findViewById<ViewPager>(R.id.pagerTabsPagerView).currentItem = Tabs.TAB_B.id
            findViewById<FrameLayout>(R.id.pagerTabsSwitcher).id -> {
                // The toggle flips the page, for example TAB_A (0) becomes page 1.
                val newIndex = if (selectedTab == Tabs.TAB_A) Tabs.TAB_B.id else Tabs.TAB_A.id
                findViewById<ViewPager>(R.id.pagerTabsPagerView).currentItem = newIndex
            }
            else -> return
        }
    }

    /**
     * A null selectedTab keeps the pager's current item instead of jumping to a tab.
     */
    fun setAdapter(adapterTabA: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                   adapterTabB: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                   selectedTab: Tabs? = Tabs.TAB_A) {
        findViewById<ViewPager>(R.id.pagerTabsPagerView).apply {
            adapter = PagerSwitcherAdapter(adapterTabA, adapterTabB)
            selectedTab?.let { currentItem = selectedTab.id }
            // Called directly so the label colours are set even when assigning currentItem reports
            // no page change.
            updateTabs(currentItem)
        }
    }

    fun setOnTabChangedListener(tabChangedListener: (type: Tabs) -> Unit) {
        this.tabChangedListener = tabChangedListener
    }

    fun setTabsElevation(elevation: Float) {
        ViewCompat.setElevation(findViewById<ConstraintLayout>(R.id.pagerTabsContainer), elevation)
    }

    inner class PagerSwitcherAdapter(private val adapterTabA: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                                     private val adapterTabB: RecyclerView.Adapter<RecyclerView.ViewHolder>) : PagerAdapter() {

        /**
         * The page count is tied to the enum, so adding a tab without handling it in
         * instantiateItem gives it adapterTabB.
         */
        private val size = Tabs.values().size

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        override fun getCount(): Int = size

        /**
         * Each call builds a new RecyclerView around the same adapter. Position 0 gets adapterTabA
         * and every other position gets adapterTabB.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val recycler = RecyclerView(context)
            recycler.layoutManager = LinearLayoutManager(context)
            val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            recycler.adapter = if (position == Tabs.TAB_A.id) adapterTabA else adapterTabB
            container.addView(recycler, layoutParams)
            return recycler
        }

        /**
         * instantiateItem returns the page view itself as its key, so identity is enough to match
         * them.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }
}

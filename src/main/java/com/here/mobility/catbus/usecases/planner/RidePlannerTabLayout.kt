/*
 * A Material TabLayout whose tabs each get a custom view with a tinted icon and a status text,
 * both supplied by caller-set functions indexed by tab position. The icon and text providers must
 * be set before any tab is added, because addTab reads them through lateinit properties and would
 * throw otherwise. refreshTitles later re-reads the text provider for every existing tab.
 * Selecting a tab swaps its background and text color, and unselecting reverts them. The optional
 * selection listener receives the position and whether the event was a reselection.
 */
package com.here.mobility.catbus.usecases.planner

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.android.material.tabs.TabLayout
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone

class RidePlannerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private lateinit var stateDataProvider: (Int) -> TextStateData
    private lateinit var pageIconProvider: (Int) -> Int

    private lateinit var tabSelectedListener: (Int, Boolean) -> Unit

    /**
     * Tint list for tab icons; the themed overload exists only from API 23 (M), so older devices
     * use the one without a theme.
     */
    private val colors: ColorStateList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        resources.getColorStateList(R.color.tab_icon, context.theme)
    } else {
        resources.getColorStateList(R.color.tab_icon)
    }

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            // Reselection goes through the same styling path but passes true, so the listener can
            // tell a repeat tap from a new selection.
            override fun onTabReselected(tab: Tab?) = onTabSelected(tab, true)

            override fun onTabSelected(tab: Tab?) = onTabSelected(tab, false)

            override fun onTabUnselected(tab: Tab?) {
                tab?.customView?.run {
                    background = null
                    findViewById<TextView>(R.id.tabText)
                        .setTextColor(ContextCompat.getColor(context, R.color.colorForeground))
                }
            }
        })
    }

    private fun onTabSelected(tab: Tab?, reSelected: Boolean) {
        tab?.customView?.run {
            setBackgroundResource(R.drawable.routing_option_selected_indication)
            findViewById<TextView>(R.id.tabText)
                .setTextColor(ContextCompat.getColor(context, R.color.colorForegroundInverse))

            // The listener is optional; skip notifying when it was never set
            if (::tabSelectedListener.isInitialized) {
                tabSelectedListener(tab.position, reSelected)
            }
        }
    }

    /**
     * The text is hidden when it is empty or the tab is disabled; disabled tabs are also marked
     * not enabled and drawn at half opacity.
     */
    private fun View.setStateData(data: TextStateData) {
        findViewById<TextView>(R.id.tabText).text = data.text
        findViewById<TextView>(R.id.tabText).setVisibleOrGone(data.text.isNotEmpty() && data.isEnabled)

        isEnabled = data.isEnabled
        alpha = if (data.isEnabled) 1.0f else 0.5f
    }

    /**
     * Re-applies text state from stateDataProvider to every tab, skipping positions where getTabAt
     * returns null.
     */
    fun refreshTitles() {
        repeat(tabCount) { i ->
            val tab: Tab = getTabAt(i) ?: return@repeat
            val tabStateData = stateDataProvider(i)
            tab.customView?.setStateData(tabStateData)
        }
    }

    fun setTextStateDataProvider(provider: (Int) -> TextStateData) {
        this.stateDataProvider = provider
    }

    fun setPageIconsProvider(provider: (Int) -> Int) {
        this.pageIconProvider = provider
    }

    fun setTabSelectedListener(listener: (Int, Boolean) -> Unit) {
        this.tabSelectedListener = listener
    }

    /**
     * The custom view is built before the tab is handed to TabLayout, so it already exists when
     * super selects the tab and the selection listener styles it.
     */
    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        val icRes = pageIconProvider(position)
        val icon = ContextCompat.getDrawable(context, icRes)?.apply {
            DrawableCompat.setTintList(this, colors)
        }

        val stateData = stateDataProvider(position)

        tab.customView = LayoutInflater.from(context)
            .inflate(R.layout.widget_routing_options_tab, null)
            .apply {
                findViewById<ImageView>(R.id.tabIcon).run {
                    setImageDrawable(icon)
                }
                setStateData(stateData)
                findViewById<TextView>(R.id.tabText).run {
                    // Every tab starts with the unselected text color; the selection listener
                    // switches it once the tab is selected.
                    setTextColor(ContextCompat.getColor(context, R.color.colorForeground))
                }
            }

        super.addTab(tab, position, setSelected)
    }
}

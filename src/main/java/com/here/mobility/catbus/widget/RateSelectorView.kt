/*
 * Groups five RateItemView children into a single-choice rating row. Clicking one reports its
 * position to the listener and leaves only that item checked, while setSelectedItem sets the same
 * state from code.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.here.mobility.catbus.R

class RateSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var items: List<RateItemView>

    private var onItemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.widget_rate_selector, this)
        // List order fixes positions 0 to 4, from rate_item_awful to rate_item_awesome.
        items = listOf(
            findViewById(R.id.rate_item_awful),
            findViewById(R.id.rate_item_nah),
            findViewById(R.id.rate_item_ok),
            findViewById(R.id.rate_item_good),
            findViewById(R.id.rate_item_awesome)
        )
        items.forEach {
            // The listener is told the position before the checked states change; indexOf(view)
            // finds it because the clicked view is one of the items.
            it.setOnClickListener { view ->
                onItemSelectedListener?.onItemSelected(items.indexOf(view))
                unSelectAllExcept(view)
            }
        }
    }

    private fun selectAll() {
        items.forEach { it.isChecked = true }
    }

    private fun unSelectAllExcept(view: View) {
        items.forEach { item -> item.isChecked = item == view }
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.onItemSelectedListener = listener
    }

    fun setSelectedItem(selectedRateItem: Int) {
        // -1 means no choice yet and shows every item checked; any other value must be 0 to 4, or
        // the list lookup throws.
        if (selectedRateItem == -1) {
            selectAll()
        } else {
            unSelectAllExcept(items[selectedRateItem])
        }
    }
}

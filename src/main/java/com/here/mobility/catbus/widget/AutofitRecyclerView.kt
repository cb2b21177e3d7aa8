/*
 * A grid RecyclerView whose span count is recomputed on each measure as its measured width divided
 * by the columnWidth attribute, never below one.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.max

/**
 * Grid that fits its span count to the columnWidth attribute,
 * built on AnimatedRecyclerView for animated updates.
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedRecyclerView(context, attrs, defStyleAttr) {
    private var columnWidth: Int = -1

    init {
        attrs?.let {
            val attrsArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
            columnWidth = attrsArray.getDimensionPixelSize(0, -1)
            attrsArray.recycle()
        }

        // Starts with one span until the first measure sets the real count.
        layoutManager = GridLayoutManager(context, 1)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val lm = layoutManager
        if (lm is GridLayoutManager) {
            // Example: width 1080 and columnWidth 300 give 3 spans; with columnWidth -1 the
            // quotient is negative or zero and max yields 1.
            val spanCount = max(1, measuredWidth / columnWidth)
            lm.spanCount = spanCount
        }
    }

}

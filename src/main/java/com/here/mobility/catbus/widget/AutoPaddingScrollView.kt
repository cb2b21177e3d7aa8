/*
 * A ScrollView whose bottom padding is reset after every layout to 80 percent of its own height,
 * leaving room to scroll content past its end; padding is not clipped.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class AutoPaddingScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private val scrollablePercentage = 0.8

    init {
        clipToPadding = false
    }

    private fun autoBottomPadding() {
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            (height * scrollablePercentage).toInt()
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        autoBottomPadding()
    }

}

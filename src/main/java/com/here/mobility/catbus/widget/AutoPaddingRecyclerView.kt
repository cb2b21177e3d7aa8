/*
 * Pads the list's bottom after each layout with its height minus the last visible child's height,
 * so the final item can scroll up to the top; padding is not clipped, so items draw into it.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.core.extensions.isVisible

class AutoPaddingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val lastChildMinHeightThreshold = 5

    init {
        clipToPadding = false
    }

    private fun autoBottomPadding() {
        if (childCount > 0) {
            setPadding(
                paddingLeft, paddingTop, paddingRight,
                height - getLastVisibleChildHeight()
            )
        }
    }

    private fun getLastVisibleChildHeight(): Int {
        with((childCount - 1 downTo 0)) {
            forEach {
                val child = getChildAt(it)
                if (child.isVisible && child.height > lastChildMinHeightThreshold)
                    return child.height
            }
        }
        return 0
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are laid out first, so their heights are current when the padding is computed.
        super.onLayout(changed, left, top, right, bottom)
        autoBottomPadding()
    }

}

/*
 * A FrameLayout that passes window insets on unchanged, except that the top inset can be replaced
 * by a value set from code.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class InsetFrameLayout : FrameLayout {

    private var customInsetTop: Int? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return super.onApplyWindowInsets(insets
                .replaceSystemWindowInsets(insets.systemWindowInsetLeft,
                        customInsetTop ?: insets.systemWindowInsetTop,
                        insets.systemWindowInsetRight,
                        insets.systemWindowInsetBottom))
    }

    /**
     * Passing null restores the system top inset; requestApplyInsets dispatches insets again, so
     * onApplyWindowInsets runs with the new value.
     */
    fun setInsetTop(insetTop: Int?) {
        customInsetTop = insetTop
        requestApplyInsets()
    }
}

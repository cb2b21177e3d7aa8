/*
 * Resizes a CoordinatorLayout child to fill the space between an optional top view and a bottom
 * sheet. Whenever the sheet moves, the child is placed just under the top view and given the gap
 * as its height, as long as that height lies within minSize and maxSize.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.mobility.catbus.R

open class ResizeBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    var minSize: Int = DEFAULT_MIN_SIZE
    var maxSize: Int = DEFAULT_MAX_SIZE
    /**
     * Id of the view the child sits under; when no view is found, its height counts as 0.
     */
    var topViewId: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.ResizeBehavior).apply {
            minSize = getDimensionPixelSize(R.styleable.ResizeBehavior_minSize, DEFAULT_MIN_SIZE)
            maxSize = getDimensionPixelSize(R.styleable.ResizeBehavior_maxSize, DEFAULT_MAX_SIZE)
            topViewId = getResourceId(R.styleable.ResizeBehavior_topViewId, 0)
        }.recycle()
    }

    open fun isBottomSheet(view: View): Boolean {
        val params = view.layoutParams
        return params is CoordinatorLayout.LayoutParams
                && params.behavior is BottomSheetBehavior<*>
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return isBottomSheet(dependency)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        val topView: View? = parent.findViewById(topViewId)
        val topViewHeight = topView?.height?.toFloat() ?: 0.0f
//        try to find an anchor to calculate the correct vertical size
        val desiredSize = (dependency.y - topViewHeight).toInt()
        // Example: a sheet at y 900 under a 100-pixel top view gives 800. That size is applied
        // when minSize is at most 800 and maxSize is either below 1, meaning no cap, or at least
        // 800. Returning true tells the parent that the child changed.
        return when {
            minSize <= desiredSize && (1 > maxSize || desiredSize - 1 < maxSize) -> {
                child.y = topViewHeight
                child.layoutParams.height = desiredSize
                child.requestLayout()
                true
            }
            else -> false
        }
    }

    constructor(maxCompression: Int = DEFAULT_MIN_SIZE, maxExpanded: Int = DEFAULT_MAX_SIZE, topAnchorId: Int = 0) : super() {
        this.minSize = maxCompression
        this.maxSize = maxExpanded
        this.topViewId = topAnchorId
    }

    companion object {
        const val DEFAULT_MIN_SIZE = 0
        /**
         * A maximum below 1 turns off the upper bound check.
         */
        const val DEFAULT_MAX_SIZE = -1
    }
}

/*
 * A ResizeBehavior variant that narrows which views count as bottom sheets: only a view inside a
 * CoordinatorLayout whose behavior is a BottomSheetBehavior that is currently hidden or collapsed.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

open class MapResizeBehavior<V : View> : ResizeBehavior<V> {

    /**
     * Initialize the behaviour with the given configuration.
     */
    constructor(
            maxCompression: Int = 0,
            maxExpanded: Int = -1,
            @IdRes topAnchorId: Int = 0) : super(maxCompression, maxExpanded, topAnchorId) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun isBottomSheet(view: View): Boolean {
        // Each cast is guarded by the earlier is-checks in the && chain. A view with other layout
        // params or another behavior returns false instead of throwing, and so does an expanded,
        // dragging or settling sheet.
        return view.layoutParams is CoordinatorLayout.LayoutParams
                && (((view.layoutParams as CoordinatorLayout.LayoutParams).behavior is BottomSheetBehavior<*>)
                && ((((view.layoutParams as CoordinatorLayout.LayoutParams).behavior) as BottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_HIDDEN
                        || ((view.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>).state == BottomSheetBehavior.STATE_COLLAPSED))
    }
}

/*
 * A bottom sheet behavior that returns false from touch interception when the parent
 * implementation throws, instead of letting the exception propagate.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Allows the exception to be caught and not crash
 */
class BottomSheetBehaviorInterceptor<V : View> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomSheetBehavior<V>(context, attrs) {

    companion object {
        fun <V : View> from(view: V): BottomSheetBehaviorInterceptor<V> {
            // The view's behavior must be this class, since the cast otherwise throws
            // ClassCastException.
            return BottomSheetBehavior.from<V>(view) as BottomSheetBehaviorInterceptor<V>
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(parent, child, event)
        } catch (e: Exception) {
            false
        }
    }

}

/*
 * Lets a bottom sheet react to state changes through a single lambda.
 */
package com.here.mobility.catbus.extensions

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.onStateChange(action: (newState: Int) -> Unit) {
  // Setting a callback this way replaces any callback set before it, so only the latest lambda is
  // called.
  setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = action(newState)

    // Slide offsets are ignored.
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
  })
}

package com.here.mobility.catbus.usecases.gatherings.details

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.here.mobility.catbus.core.extensions.isVisible
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible

/**
 * Only direct children are hidden; views nested inside them keep their state.
 */
fun ConstraintLayout.hideAllExcept(vararg views: View) {
    (0 until childCount).asSequence().map { getChildAt(it) }.filter { !views.contains(it) }.forEach { it.setGone() }
}

/**
 * Skips listed views and already visible children; the rest become visible.
 */
fun ConstraintLayout.showAllViewsExcept(vararg views: View) {
    (0 until childCount).asSequence().map { getChildAt(it) }.filter{!views.contains(it) && !it.isVisible()}.forEach { it.setVisible() }
}

/*
 * A planner field's text with two flags, which can also be read under the view's names isEnabled
 * and isHighlighted.
 */
package com.here.mobility.catbus.usecases.planner

/**
 * Text of one planner field with its state: canChange marks a value the user may still replace
 * (shown highlighted), isEditable a field that takes input at all (shown enabled).
 */
data class TextStateData(
        val text: CharSequence,
        val canChange: Boolean = false,
        val isEditable: Boolean = true
) {
    val isEnabled: Boolean get() = isEditable

    val isHighlighted: Boolean get() = canChange
}

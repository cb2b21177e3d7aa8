/*
 * Joins the elements' text, resolving any nested ContextString first, with separator between
 * neighbours: "a","b" with "-" gives "a-b"; reduce throws on no elements.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class ConcatenatedString(vararg val elements: CharSequence, val separator: CharSequence = "") : ContextString() {
    override fun resolve(context: Context): CharSequence =
            elements.map {
                (if (it is ContextString) it.resolve(context) else it).toString()
            }.reduce { acc, element -> "$acc$separator$element" }
}

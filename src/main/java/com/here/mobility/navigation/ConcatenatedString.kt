/*
 * At resolve time, nested ContextStrings are resolved first and all elements are joined with the
 * separator, e.g. "a","b" with "-" gives "a-b". reduce throws on an empty array.
 */
package com.here.mobility.navigation

import android.content.Context

class ConcatenatedString(val elements: Array<out CharSequence>, val separator: CharSequence = ""): ContextString() {
    override fun resolve(context: Context): CharSequence =
        elements.map { (if (it is ContextString) it.resolve(context) else it).toString() }.reduce { acc, charSequence -> "$acc$separator$charSequence" }
}

/*
 * Picks the plural form of the resource that fits quantity and formats it with params, resolving
 * ContextString params first.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class QuantityString(
        val formatPattern: Int,
        val quantity: Int,
        vararg val params: Any
) : ContextString() {
    override fun resolve(context: Context): CharSequence =
            context.resources.getQuantityString(formatPattern, quantity, *params.map(resolveCharSequence(context)).toTypedArray())
}

/*
 * Text resolved later from a plurals resource, where quantity chooses the plural form.
 */
package com.here.mobility.navigation

import android.content.Context

class QuantityString(val formatPattern: Int, val quantity: Int, vararg val params: Any) : ContextString() {
    override fun resolve(context: Context): CharSequence {

        // Each param is converted through the context before formatting.
        val resolvedParams = params
                .map(context.resolveCharSequence())
                .toTypedArray()
        return context.resources.getQuantityString(formatPattern, quantity, *resolvedParams)
    }

}

/*
 * Resolves a format string resource, filling its placeholders with the given parameters.
 */
package com.here.mobility.navigation

import android.content.Context

class FormattedString(val formatPattern: Int, vararg val params: Any) :
    ContextString() {
    override fun resolve(context: Context): CharSequence {
        // Each param first goes through resolveCharSequence for this context.
        val paramsString = params.map(context.resolveCharSequence()).toTypedArray()
        return context.getString(formatPattern, *paramsString)
    }
}

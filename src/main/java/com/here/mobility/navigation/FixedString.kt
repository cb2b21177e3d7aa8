/*
 * Context string that ignores the context and returns the wrapped text unchanged.
 */
package com.here.mobility.navigation

import android.content.Context

internal class FixedString(val string: CharSequence) : ContextString() {
    override fun resolve(context: Context): CharSequence {
        return string
    }
}

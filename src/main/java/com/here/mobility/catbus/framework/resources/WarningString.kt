/*
 * Marks a string as a warning while resolving to the wrapped string's text unchanged.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class WarningString(private val contextString: ContextString) : ContextString() {
    override fun resolve(context: Context) = contextString.resolve(context)
}

/*
 * Wraps text that is already known; resolve ignores the context.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class FixedString(val string: CharSequence) : ContextString() {
    override fun resolve(context: Context) = string
}

/*
 * Text produced by calling the given function with the context.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class FunctionString(val contextToString: (Context) -> CharSequence) : ContextString() {
    override fun resolve(context: Context) = contextToString(context)
}

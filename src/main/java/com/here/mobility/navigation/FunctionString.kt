package com.here.mobility.navigation

import android.content.Context

/**
 * [ContextString] that uses the given function to resolve a [CharSequence].
 *
 * @param contextToString Function using a Context to resolve a String.
 */
class FunctionString(val contextToString: Context.() -> CharSequence) : ContextString() {
    override fun resolve(context: Context): CharSequence {
        // Runs the function with context as receiver on every call. Nothing is cached.
        return context.contextToString()
    }

}

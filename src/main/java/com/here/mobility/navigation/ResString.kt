/*
 * Text backed by a string resource id, looked up only when resolved with a Context.
 */
package com.here.mobility.navigation

import android.content.Context

class ResString(val resInt: Int) : ContextString() {

    override fun equals(other: Any?): Boolean {
        // Two ResString values with the same id count as equal.
        if (other is ResString) {
            return other.resInt == resInt
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + resInt
        return result
    }

    override fun resolve(context: Context): CharSequence {
        return context.getString(resInt)
    }
}

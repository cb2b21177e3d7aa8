/*
 * Text of a string resource; two ResStrings are equal when their ids match, otherwise equality
 * falls back to comparing resolved text.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context

class ResString(val resInt: Int) : ContextString() {
    override fun equals(other: Any?) = if (other is ResString) other.resInt == resInt else super.equals(other)
    override fun hashCode() = 31 * super.hashCode() + resInt
    override fun resolve(context: Context): CharSequence = context.getString(resInt)
}

/*
 * Wraps another ContextString and resolves to exactly its text; only the type differs.
 */
package com.here.mobility.navigation

import android.content.Context

class WarningString(private val contextString: ContextString) : ContextString() {
  override fun resolve(context: Context): CharSequence {
    return contextString.resolve(context)
  }
}

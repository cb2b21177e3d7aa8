/*
 * Reads the title transition name from a string resource, so it needs a context.
 */
package com.here.mobility.catbus.utils

import android.content.Context
import com.here.mobility.catbus.R

object TransitionKeys {
    fun TITLE_TRANSITION(context: Context) = context.resources.getString(R.string.transition_gathering_title)
}

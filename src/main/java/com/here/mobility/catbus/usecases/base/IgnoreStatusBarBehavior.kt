/*
 * Fragment behavior with an empty apply; destroy only calls the empty default.
 */
package com.here.mobility.catbus.usecases.base

import androidx.fragment.app.Fragment

class IgnoreStatusBarBehavior : FragmentBehavior {

    override fun <T : Fragment> apply(fragment: T) {
    }

    override fun <T : Fragment> destroy(fragment: T) {
        super.destroy(fragment)
    }
}

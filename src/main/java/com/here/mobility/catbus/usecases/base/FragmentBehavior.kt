/*
 * Hook that acts on any fragment; destroy defaults to doing nothing.
 */
package com.here.mobility.catbus.usecases.base

import androidx.fragment.app.Fragment

interface FragmentBehavior {

    fun <T : Fragment> apply(fragment: T)

    fun <T : Fragment> destroy(fragment: T) {}
}

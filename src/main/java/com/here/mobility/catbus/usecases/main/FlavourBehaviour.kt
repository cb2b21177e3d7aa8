/*
 * Fragment rule hook that returns null for any FlowData it receives.
 */
package com.here.mobility.catbus.usecases.main

import androidx.fragment.app.Fragment

import com.here.mobility.catbus.framework.FlowData

class FlavourBehaviour {
    fun createFragmentRule(
        viewData: FlowData
    ): Fragment? = null
}

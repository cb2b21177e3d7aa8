package com.here.mobility.catbus.usecases.main

import androidx.fragment.app.Fragment as d_2

import com.here.mobility.catbus.framework.FlowData

class FlavourBehaviour {
    /**
     * Returns null for every viewData, whatever it holds.
     */
    fun createFragmentRule(
        viewData: FlowData
    ): d_2? = null
}

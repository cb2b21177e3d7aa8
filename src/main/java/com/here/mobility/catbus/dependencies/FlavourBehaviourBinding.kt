/*
 * Supplies FlavourBehaviour to the container without resolving anything from it; each call
 * constructs a fresh instance.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as KodeinBuilder
import com.here.mobility.catbus.usecases.main.FlavourBehaviour

internal object FlavourBehaviourBinding : (KodeinBuilder) -> FlavourBehaviour {
    override fun invoke(kodein: KodeinBuilder): FlavourBehaviour {
        return FlavourBehaviour()
    }
}

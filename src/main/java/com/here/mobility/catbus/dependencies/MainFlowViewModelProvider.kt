package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.KodeinAwareBase as KodeinAware
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as Scope
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

// Looks up the untagged MainFlowViewModel instance from the container that owns the binding scope.
internal object MainFlowViewModelProvider : (Scope) -> MainFlowViewModel {
    /**
     * Throws ClassCastException when the scope passed in is not also KodeinAware.
     */
    override fun invoke(scope: Scope): MainFlowViewModel =
        (scope as KodeinAware).kodein.Instance(MainFlowViewModelType(), null)
}

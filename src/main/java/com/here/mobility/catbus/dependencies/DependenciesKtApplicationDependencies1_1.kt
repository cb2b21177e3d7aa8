package com.here.mobility.catbus.dependencies

import android.content.Context
import android.content.res.Resources
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i

internal object DependenciesKtApplicationDependencies1_1 : (f_2) -> Resources {
    /**
     * A receiver other than i, or a non-Context result, throws ClassCastException.
     */
    override fun invoke(receiver: f_2): Resources =
        ((receiver as i).kodein.Instance(DependenciesKtApplicationDependencies1_1_Instance1(), null) as Context).resources
}

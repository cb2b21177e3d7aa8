package com.here.mobility.catbus.dependencies

import android.content.Context
import android.content.res.Resources
import com.e.a.a.b.f_2
import com.e.a.a.i

internal object DependenciesKtApplicationDependencies1_1 : (f_2) -> Resources {
    /**
     * A receiver other than i, or a non-Context result, throws ClassCastException.
     */
    override fun invoke(receiver: f_2): Resources =
        ((receiver as i).kodein.a(DependenciesKtApplicationDependencies1_1_Instance1(), null) as Context).resources
}

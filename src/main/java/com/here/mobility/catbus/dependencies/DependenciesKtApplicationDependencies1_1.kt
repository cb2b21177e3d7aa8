/*
 * Binds Resources: the receiver is cast to KodeinAwareBase, its Kodein container is asked for the
 * untagged Context binding, and that Context's resources are returned on every invocation.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import android.content.res.Resources
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase

internal object DependenciesKtApplicationDependencies1_1 : (NoArgBindingKodein) -> Resources {
    /**
     * A receiver other than KodeinAwareBase, or a non-Context result, throws ClassCastException.
     */
    override fun invoke(receiver: NoArgBindingKodein): Resources =
        (receiver as KodeinAwareBase).kodein.Instance(DependenciesKtApplicationDependencies1_1_Instance1(), null).resources
}

/*
 * Resolves a PermissionViewModel from the Kodein container that the binding receiver belongs to.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.TypeToken
import com.here.mobility.catbus.framework.PermissionViewModel

/**
 * Singleton usable wherever an (NoArgBindingKodein) -> PermissionViewModel function is expected.
 */
internal object PermissionViewModelProvider : (NoArgBindingKodein) -> PermissionViewModel {
    /**
     * Casts the receiver to KodeinAwareBase, so any other receiver throws, then looks up the
     * untagged PermissionViewModel binding through a fresh anonymous TypeReference built on each
     * call.
     */
    override fun invoke(receiver: NoArgBindingKodein): PermissionViewModel =
            (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<PermissionViewModel>() {} as TypeToken<PermissionViewModel>, null)
}

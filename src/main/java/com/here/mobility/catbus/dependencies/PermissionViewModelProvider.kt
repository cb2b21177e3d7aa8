package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.github.salomonbrys.kodein.TypeToken as v
import com.here.mobility.catbus.framework.PermissionViewModel

/**
 * Singleton usable wherever an (f_2) -> PermissionViewModel function is expected.
 */
internal object PermissionViewModelProvider : (f_2) -> PermissionViewModel {
    /**
     * The key here is an anonymous subclass, created anew on each call.
     */
    override fun invoke(receiver: f_2): PermissionViewModel =
            (receiver as i).kodein.Instance(object : t<PermissionViewModel>() {} as v<PermissionViewModel>, null) as PermissionViewModel
}

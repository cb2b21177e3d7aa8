package com.here.mobility.catbus.dependencies

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.e.a.a.v
import com.here.mobility.catbus.framework.PermissionViewModel

/**
 * Singleton usable wherever an (f_2) -> PermissionViewModel function is expected.
 */
internal object PermissionViewModelProvider : (f_2) -> PermissionViewModel {
    /**
     * The key here is an anonymous subclass, created anew on each call.
     */
    override fun invoke(receiver: f_2): PermissionViewModel =
            (receiver as i).kodein.a(object : t<PermissionViewModel>() {} as v, null) as PermissionViewModel
}

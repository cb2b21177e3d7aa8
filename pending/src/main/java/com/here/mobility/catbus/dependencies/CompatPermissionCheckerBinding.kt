package com.here.mobility.catbus.dependencies

import android.content.Context

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.model.CompatPermissionChecker

internal object CompatPermissionCheckerBinding : Function1<f_2, CompatPermissionChecker> {
    /**
     * Takes the Context tagged "applicationContext", not an untagged Context. Each call builds a
     * new checker.
     */
    override fun invoke(receiver: f_2): CompatPermissionChecker =
        CompatPermissionChecker(
            context = (receiver as i).kodein.a(object : t<Context>() {}, "applicationContext") as Context
        )
}

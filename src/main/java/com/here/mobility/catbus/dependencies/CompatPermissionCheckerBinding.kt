package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.CompatPermissionChecker

internal object CompatPermissionCheckerBinding : Function1<f_2, CompatPermissionChecker> {
    /**
     * Takes the Context tagged "applicationContext", not an untagged Context. Each call builds a
     * new checker.
     */
    override fun invoke(receiver: f_2): CompatPermissionChecker =
        CompatPermissionChecker(
            applicationContext = (receiver as i).kodein.Instance(object : t<Context>() {}, "applicationContext") as Context
        )
}

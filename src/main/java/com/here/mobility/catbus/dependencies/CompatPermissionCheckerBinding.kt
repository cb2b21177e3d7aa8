/*
 * Supplies a CompatPermissionChecker built around the Context bound under tag
 * "applicationContext"; each invoke creates a new checker.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.CompatPermissionChecker

internal object CompatPermissionCheckerBinding : Function1<NoArgBindingKodein, CompatPermissionChecker> {
    /**
     * The cast to KodeinAwareBase throws ClassCastException for any other receiver, and a Context
     * bound without the tag is not used.
     */
    override fun invoke(receiver: NoArgBindingKodein): CompatPermissionChecker =
        CompatPermissionChecker(
            applicationContext = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Context>() {}, "applicationContext")
        )
}

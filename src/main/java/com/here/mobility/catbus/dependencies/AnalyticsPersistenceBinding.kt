/*
 * Builds a SharedPreferencePersistence over the private preferences file named "analytics", taken
 * from the Context bound under "applicationContext". Each invoke makes a new wrapper, but Android
 * hands back the same preferences for the same name, so all wrappers share stored values.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Its Function1 shape matches a Kodein binding block, which receives a NoArgBindingKodein.
 */
internal object AnalyticsPersistenceBinding : Function1<NoArgBindingKodein, SharedPreferencePersistence> {
    /**
     * Needs the Context tagged "applicationContext"; the cast throws if the receiver is not a KodeinAwareBase.
     */
    override fun invoke(receiver: NoArgBindingKodein): SharedPreferencePersistence =

        SharedPreferencePersistence(
            sharedPreferences = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Context>() {}, "applicationContext")
                .getSharedPreferences("analytics", Context.MODE_PRIVATE)
        )
}

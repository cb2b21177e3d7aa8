/*
 * Builds a SharedPreferencePersistence over the private "onboarding" preferences file of the
 * application Context, keeping onboarding values apart from other stores such as the "analytics"
 * one.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.SharedPreferencePersistence

internal object OnboardingPersistenceBinding : Function1<NoArgBindingKodein, SharedPreferencePersistence> {
    /**
     * Changing the file name string points at a different store, so values saved under the old
     * name are not read.
     */
    override fun invoke(receiver: NoArgBindingKodein): SharedPreferencePersistence =

        SharedPreferencePersistence(
            sharedPreferences = (receiver as KodeinAwareBase).kodein.Instance(object : TypeReference<Context>() {}, "applicationContext")
                .getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        )
}

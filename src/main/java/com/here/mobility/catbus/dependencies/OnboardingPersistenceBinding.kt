package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Same as the analytics binding but on the "onboarding" file, so the two stores keep separate
 * keys.
 */
internal object OnboardingPersistenceBinding : Function1<f_2, SharedPreferencePersistence> {
    override fun invoke(receiver: f_2): SharedPreferencePersistence =

        SharedPreferencePersistence(
            sharedPreferences = ((receiver as i).kodein.Instance(object : t<Context>() {}, "applicationContext") as Context)
                .getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        )
}

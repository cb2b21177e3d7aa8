package com.here.mobility.catbus.dependencies

import android.content.Context

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Same as the analytics binding but on the "onboarding" file, so the two stores keep separate
 * keys.
 */
internal object OnboardingPersistenceBinding : Function1<f_2, SharedPreferencePersistence> {
    override fun invoke(receiver: f_2): SharedPreferencePersistence =

        SharedPreferencePersistence(
            sharedPreferences = ((receiver as i).kodein.a(object : t<Context>() {}, "applicationContext") as Context)
                .getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        )
}

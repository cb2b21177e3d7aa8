package com.here.mobility.catbus.dependencies

import android.content.Context

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.model.SharedPreferencePersistence

/**
 * Uses the "analytics" preferences file, apart from "onboarding"; MODE_PRIVATE keeps it to this
 * app.
 */
internal object AnalyticsPersistenceBinding : Function1<f_2, SharedPreferencePersistence> {
    /**
     * Needs the Context tagged "applicationContext"; the cast throws if the receiver is not an i.
     */
    override fun invoke(receiver: f_2): SharedPreferencePersistence =

        SharedPreferencePersistence(
            sharedPreferences = ((receiver as i).kodein.Instance(object : t<Context>() {}, "applicationContext") as Context)
                .getSharedPreferences("analytics", Context.MODE_PRIVATE)
        )
}

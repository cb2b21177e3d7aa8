package com.here.mobility.catbus.dependencies

import android.content.Context

import com.e.a.a.b.f_2
import com.e.a.a.i
import com.e.a.a.t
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
            sharedPreferences = ((receiver as i).kodein.a(object : t<Context>() {}, "applicationContext") as Context)
                .getSharedPreferences("analytics", Context.MODE_PRIVATE)
        )
}

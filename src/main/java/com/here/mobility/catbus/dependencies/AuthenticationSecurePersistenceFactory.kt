package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SecureSharedPreferencePersistence

/**
 * Wraps the private "authentication" file. Renaming it leaves previously stored authentication
 * values behind in the old file.
 */
internal object AuthenticationSecurePersistenceFactory : (f_2) -> SecureSharedPreferencePersistence {
    override fun invoke(container: f_2) =
            ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
                    .getSharedPreferences("authentication", Context.MODE_PRIVATE)
                    .let { SecureSharedPreferencePersistence(it) }
}

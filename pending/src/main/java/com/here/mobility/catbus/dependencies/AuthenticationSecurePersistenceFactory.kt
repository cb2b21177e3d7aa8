package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.model.SecureSharedPreferencePersistence

/**
 * Wraps the private "authentication" file. Renaming it leaves previously stored authentication
 * values behind in the old file.
 */
internal object AuthenticationSecurePersistenceFactory : (f_2) -> SecureSharedPreferencePersistence {
    override fun invoke(container: f_2) =
            ((container as i).kodein.a(ApplicationDependenciesContextToken(), "applicationContext") as Context)
                    .getSharedPreferences("authentication", Context.MODE_PRIVATE)
                    .let { SecureSharedPreferencePersistence(it) }
}

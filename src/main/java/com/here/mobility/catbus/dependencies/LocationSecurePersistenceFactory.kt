package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein as f_2
import com.github.salomonbrys.kodein.KodeinAwareBase as i
import com.here.mobility.catbus.model.SecureSharedPreferencePersistence

/**
 * MODE_PRIVATE keeps the "location" file unreadable to other apps. Renaming the file leaves the
 * earlier stored data behind.
 */
internal object LocationSecurePersistenceFactory : (f_2) -> SecureSharedPreferencePersistence {
    override fun invoke(container: f_2) =
        ((container as i).kodein.Instance(ApplicationDependenciesContextToken(), "applicationContext") as Context)
            .getSharedPreferences("location", Context.MODE_PRIVATE)
            .let { SecureSharedPreferencePersistence(it) }
}

/*
 * Builds a CatbusNavigationBuilder inside a Kodein binding by resolving a Context, settings
 * repository and navigation settings from the container, then passing them to its constructor.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.usecases.guidance.CatbusNavigationBuilder
import com.here.mobility.navigation.maneuvers.NavigationSettings

internal object CatbusNavigationBuilderFactory24 : (NoArgBindingKodein) -> CatbusNavigationBuilder {
    override fun invoke(receiver: NoArgBindingKodein): CatbusNavigationBuilder {
        // Throws ClassCastException if the receiver is not a KodeinAwareBase.
        val injector = receiver as KodeinAwareBase
        // Only this lookup uses a tag; the others take untagged bindings.
        val context = injector.kodein.Instance(ApplicationContextToken24(), "applicationContext")
        val repository = injector.kodein.Instance(SettingsRepositoryToken24(), null)
        val settings = injector.kodein.Instance(NavigationSettingsToken24(), null)
        return CatbusNavigationBuilder(context, repository, settings)
    }
}

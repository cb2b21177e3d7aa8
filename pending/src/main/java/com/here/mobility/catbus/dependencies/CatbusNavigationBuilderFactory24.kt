package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.b.f_2
import com.e.a.a.i
import com.here.mobility.catbus.core.model.SettingsRepository
import com.here.mobility.catbus.usecases.guidance.CatbusNavigationBuilder
import com.here.mobility.navigation.maneuvers.NavigationSettings

internal object CatbusNavigationBuilderFactory24 : (f_2) -> CatbusNavigationBuilder {
    override fun invoke(receiver: f_2): CatbusNavigationBuilder {
        val injector = receiver as i
        // Only the context lookup is tagged "applicationContext"; the other two pass null.
        val context = injector.kodein.a(ApplicationContextToken24(), "applicationContext") as Context
        val repository = injector.kodein.a(SettingsRepositoryToken24(), null) as SettingsRepository
        val settings = injector.kodein.a(NavigationSettingsToken24(), null) as NavigationSettings
        // Lookups run in order; any failure throws before the builder exists.
        return CatbusNavigationBuilder(context, repository, settings)
    }
}

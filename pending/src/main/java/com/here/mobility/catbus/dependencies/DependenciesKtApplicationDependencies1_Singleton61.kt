package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.SettingsLocalRepository

/**
 * SettingsLocalRepository is fixed here because the class is final and has no body.
 */
class DependenciesKtApplicationDependencies1_Singleton61 : t<SettingsLocalRepository>()

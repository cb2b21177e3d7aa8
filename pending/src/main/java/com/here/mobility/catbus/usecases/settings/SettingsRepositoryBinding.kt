package com.here.mobility.catbus.usecases.settings

import com.e.a.a.t
import com.here.mobility.catbus.core.model.SettingsRepository

// Type token used to look up SettingsRepository in the Kodein container
class SettingsRepositoryBinding : t<SettingsRepository>()

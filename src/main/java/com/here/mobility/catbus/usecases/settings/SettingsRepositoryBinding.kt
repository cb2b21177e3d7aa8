package com.here.mobility.catbus.usecases.settings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.SettingsRepository

// Type token used to look up SettingsRepository in the Kodein container
internal class SettingsRepositoryBinding : TypeReference<SettingsRepository>()

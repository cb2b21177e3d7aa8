/*
 * Fixes SettingsRepository as a Kodein type key that survives generic erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.SettingsRepository

internal class SettingsRepositoryToken24 : TypeReference<SettingsRepository>()

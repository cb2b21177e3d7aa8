/*
 * Kodein token for FeatureFlagRepository, used as both its binding key and singleton type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.FeatureFlagRepository

internal class FeatureFlagRepositoryBinding20 : TypeReference<FeatureFlagRepository>()

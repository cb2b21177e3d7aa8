/*
 * Subclassing TypeReference fixes OnboardingRepository as the type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.OnboardingRepository

internal class OnboardingRepositoryLookup87 : TypeReference<OnboardingRepository>()

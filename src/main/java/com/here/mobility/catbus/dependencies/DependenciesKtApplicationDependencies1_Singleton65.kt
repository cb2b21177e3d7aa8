/*
 * Type token for OnboardingPersistenceRepository, the same type that
 * DependenciesKtApplicationDependencies1_Singleton63 also captures.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.OnboardingPersistenceRepository

internal class DependenciesKtApplicationDependencies1_Singleton65 : TypeReference<OnboardingPersistenceRepository>()

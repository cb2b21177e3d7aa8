/*
 * Type token that carries PersistedSignUpStepsRepository so Kodein can match its binding by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.model.PersistedSignUpStepsRepository

internal class DependenciesKtApplicationDependencies1_Singleton53 : TypeReference<PersistedSignUpStepsRepository>()

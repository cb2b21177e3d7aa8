/*
 * Captures NavigationBarInteractor as a runtime type key, since generics are otherwise erased on
 * the JVM.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.base.NavigationBarInteractor

internal class DependenciesKtApplicationDependencies1_Singleton64 : TypeReference<NavigationBarInteractor>()

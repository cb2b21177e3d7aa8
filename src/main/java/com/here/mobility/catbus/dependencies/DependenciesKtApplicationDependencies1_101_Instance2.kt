/*
 * Captures SchedulerProvider as a type token, the same type that
 * DependenciesKtApplicationDependencies1_10_Instance3 carries.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class DependenciesKtApplicationDependencies1_101_Instance2 : TypeReference<SchedulerProvider>()

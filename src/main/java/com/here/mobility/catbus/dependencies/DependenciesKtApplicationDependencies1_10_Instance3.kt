/*
 * Type key resolving the SchedulerProvider passed as StoreProvider's third constructor argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class DependenciesKtApplicationDependencies1_10_Instance3 : TypeReference<SchedulerProvider>()

/*
 * Type key resolving the Context whose resources become the Resources binding.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class DependenciesKtApplicationDependencies1_1_Instance1 : TypeReference<Context>()

/*
 * Captures FileUtils as a generic type token for keying a Kodein binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.utils.FileUtils

internal class DependenciesKtApplicationDependencies1_Singleton59 : TypeReference<FileUtils>()

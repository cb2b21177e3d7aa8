/*
 * Subclassing TypeReference keeps Persistence as a runtime type key for Kodein.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence

internal class DependencyLambda20Token2 : TypeReference<Persistence>()

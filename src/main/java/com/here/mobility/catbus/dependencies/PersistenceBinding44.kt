/*
 * Kodein key for Persistence; only the TAG_ANALYTICS tag distinguishes its binding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence

internal class PersistenceBinding44 : TypeReference<Persistence>()

/*
 * Typed Persistence key, resolved with the "auth" tag for the Firebase token provider.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence

internal class PersistenceToken : TypeReference<Persistence>()

/*
 * Typed Kodein key capturing Persistence, a separate class from PersistenceToken though both share
 * that type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence

internal class SinkPersistenceToken : TypeReference<Persistence>()

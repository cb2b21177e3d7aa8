package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.Persistence

/**
 * Key typed Persistence, looked up with "auth". SinkPersistenceToken shares the type.
 */
internal class PersistenceToken : t<Persistence>()

package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.Persistence

/**
 * Key typed Persistence, looked up with "auth". SinkPersistenceToken shares the type.
 */
class PersistenceToken : t<Persistence>()

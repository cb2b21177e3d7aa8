package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.Persistence

/**
 * One of eight classes over Persistence; only the class itself differs.
 */
class PersistenceBinding36 : t<Persistence>()

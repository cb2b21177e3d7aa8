package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.Persistence

/**
 * Empty subclass whose only content is the Persistence type argument.
 */
class PersistenceLookup84 : t<Persistence>()

package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import io.d.q

/**
 * Paired with the "front" tag; the type argument q is fixed here.
 */
class FrontSchedulerToken2 : t<q>()

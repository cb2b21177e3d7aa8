package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import io.reactivex.Scheduler as q

/**
 * Paired with the "front" tag; the type argument q is fixed here.
 */
internal class FrontSchedulerToken2 : t<q>()

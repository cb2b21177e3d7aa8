package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Scheduler

/**
 * Paired with the "front" tag; the type argument Scheduler is fixed here.
 */
internal class FrontSchedulerToken2 : TypeReference<Scheduler>()

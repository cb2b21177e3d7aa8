package com.here.mobility.catbus.usecases.search.gatherings

import com.here.mobility.catbus.framework.logE

/** Logs a failure under the name the gatherings search gives it. */
internal fun Any.logE(exception: Throwable) = logE(throwable = exception)

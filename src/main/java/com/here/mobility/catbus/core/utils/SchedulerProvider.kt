/*
 * Holds two swappable strategies that map a provider to a scheduler; front() and back() resolve
 * them on each call, so a reassignment takes effect immediately.
 */
package com.here.mobility.catbus.core.utils

import io.reactivex.Scheduler

abstract class SchedulerProvider(
    internal var _front: (SchedulerProvider) -> Scheduler,
    internal var _back: (SchedulerProvider) -> Scheduler
) {
    fun front(): Scheduler = _front(this)

    fun back(): Scheduler = _back(this)

    open fun clear() {}

    abstract fun ui(): Scheduler

    abstract fun io(): Scheduler

    abstract fun computation(): Scheduler

    abstract fun ioLooper(): Scheduler
}

/*
 * Supplies RxJava schedulers on Android: front() defaults to the main thread and back() to the io
 * pool. After clear() has run, every scheduler request throws, and front() and back() do too,
 * since they go through these overrides. A background HandlerThread is created and started only
 * the first time ioLooper() asks for its looper.
 */
package com.here.mobility.catbus.core.utils

import android.os.HandlerThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AndroidSchedulerProvider : SchedulerProvider({ it.ui() }, { it.io() }) {

    private var cleared = false
    private val handlerThreadDelegate = lazy {
        HandlerThread("Catbus Background Android Handler").apply { start() }
    }

    private val handlerThread by handlerThreadDelegate

    // When cleared, error() throws IllegalStateException; otherwise the supplied factory is run.
    private fun check(function: () -> Scheduler): Scheduler {
        if (cleared) {
            error("Access to scheduler after clear() was called.\n" +
                "This indicates that something is still operating in the background even though it should be removed from memory.\n" +
                "Please check your dependencies. Tipp: try to avoid singletons within ViewModels.")
        }

        return function()
    }

    override fun clear() {
        super.clear()
        cleared = true

        // Checking the lazy delegate first avoids starting a thread only to quit it.
        if (handlerThreadDelegate.isInitialized()) {
            handlerThread.quitSafely()
        }
    }

    override fun ui(): Scheduler = check { AndroidSchedulers.mainThread() }

    override fun io(): Scheduler = check { Schedulers.io() }

    override fun computation(): Scheduler = check { Schedulers.computation() }

    override fun ioLooper(): Scheduler = check { AndroidSchedulers.from(handlerThread.looper) }
}

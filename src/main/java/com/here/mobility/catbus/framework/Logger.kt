/*
 * Sends tag, message and throwable to android.util.Log at four levels, printing only while isDebug
 * is true. Each level is a function-valued property, and only onError and onFatalError are open
 * for subclasses to replace. The companion holds the one shared instance, which setInternalLogger
 * swaps.
 */
package com.here.mobility.catbus.framework

import android.util.Log

open class Logger {

    protected var isDebug: Boolean = false
        private set

    protected open fun logSafe(log: () -> Unit) {
        if (isDebug) {
            log()
        }
    }

    //wtf is fatal error: if logging is enabled than it's development stage and should cause a crash
    open val onFatalError: (tag: String, msg: String, throwable: Throwable?) -> Unit = { tag: String, msg: String, throwable: Throwable? ->
        logSafe { Log.wtf(tag, msg, throwable) }
        if (isDebug) {
            // The throw comes after the log call, so the message is written before the crash.
            throw DeveloperException(msg, throwable)
        }
    }

    open val onError: (tag: String, msg: String, throwable: Throwable?) -> Unit = { tag: String, msg: String, throwable: Throwable? ->
        logSafe { Log.e(tag, msg, throwable) }
    }

    val onDebug = { tag: String, msg: String, throwable: Throwable? ->
        logSafe { Log.d(tag, msg, throwable) }
    }

    val onWarning = { tag: String, msg: String, throwable: Throwable? ->
        logSafe { Log.w(tag, msg, throwable) }
    }

    companion object {
        var internalLogger: Logger = Logger()
            private set

        fun setInternalLogger(logger: Logger) {
            internalLogger = logger
        }
    }
}

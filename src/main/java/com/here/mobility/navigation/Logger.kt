/*
 * Holds the global logger that the logging extension functions dispatch to. Each of its three
 * handlers writes to the Android debug log by default, and subclasses can override them.
 */
package com.here.mobility.navigation

import android.util.Log

open class Logger {

    companion object {
        /**
         * Replace this to redirect all library logging.
         */
        var internalLogger: Logger = Logger()
    }

    open val onError: (tag: String, message: String, throwable: Throwable?) -> Unit = { tag, message, throwable -> Log.d(tag, message, throwable) }
    open val onDebug: (tag: String, message: String, throwable: Throwable?) -> Unit = { tag, message, throwable -> Log.d(tag, message, throwable) }
    open val onWarning: (tag: String, message: String, throwable: Throwable?) -> Unit = { tag, message, throwable -> Log.d(tag, message, throwable) }
}

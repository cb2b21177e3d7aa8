@file:JvmName("LoggerKt")

package com.here.mobility.navigation

/**
 * The tag is the receiver's simple class name. Output goes to whichever Logger is set in
 * Logger.internalLogger when the call is made.
 */
fun Any.logE(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onError.invoke(this.javaClass.simpleName, message, throwable)
}

fun Any.logD(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onDebug.invoke(this.javaClass.simpleName, message, throwable)
}

fun Any.logW(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onWarning.invoke(this.javaClass.simpleName, message, throwable)
}

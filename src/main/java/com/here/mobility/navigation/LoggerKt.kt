/*
 * Routes error, debug and warning messages to the handlers of the current Logger.internalLogger.
 * Each message is tagged with the receiver's simple class name.
 */
@file:JvmName("LoggerKt")

package com.here.mobility.navigation

fun Any.logE(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onError.invoke(this.javaClass.simpleName, message, throwable)
}

fun Any.logD(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onDebug.invoke(this.javaClass.simpleName, message, throwable)
}

fun Any.logW(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onWarning.invoke(this.javaClass.simpleName, message, throwable)
}

/**
 * The JvmName variants let Java callers pass the receiver explicitly. Each variant only forwards
 * to its extension function.
 */
@JvmName("logEOf") fun logE(receiver: Any, message: String, throwable: Throwable? = null) = receiver.logE(message, throwable)

@JvmName("logDOf") fun logD(receiver: Any, message: String, throwable: Throwable? = null) = receiver.logD(message, throwable)

@JvmName("logWOf") fun logW(receiver: Any, message: String, throwable: Throwable? = null) = receiver.logW(message, throwable)

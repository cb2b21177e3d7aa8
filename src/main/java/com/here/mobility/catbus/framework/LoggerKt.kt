@file:JvmName("LoggerKt")

package com.here.mobility.catbus.framework

/**
 * The tag is taken from the caller found on the stack, not from the receiver. An empty message
 * leaves only the method part.
 */
fun Any.logE(message: String = "", throwable: Throwable? = null) {
    val errorInfo = getClassAndMethodName()
    Logger.internalLogger.onError.invoke(errorInfo.className, message.asAdditionalInfo(errorInfo), throwable)
}

/**
 * logW and logD skip the stack lookup and tag with the receiver's simple class name.
 */
fun Any.logW(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onWarning.invoke(this.javaClass.simpleName, message, throwable)
}

fun Any.logD(message: String, throwable: Throwable? = null) {
    Logger.internalLogger.onDebug.invoke(this.javaClass.simpleName, message, throwable)
}

/**
 * In debug mode this throws DeveloperException after logging, so the call does not return.
 */
fun Any.logWtf(message: String, throwable: Throwable? = null) {
    val errorInfo = getClassAndMethodName()
    Logger.internalLogger.onFatalError.invoke(errorInfo.className,
        message.asAdditionalInfo(errorInfo), throwable)
}


/**
 * Example: "timeout" with methodDescription "load, 42" gives "method: load, 42, message: timeout".
 */
private fun String.asAdditionalInfo(info: ErrorInfo): String {
    return if (isNotEmpty()) "method: ${info.methodDescription}, message: $this"
    else "method: ${info.methodDescription}"
}

// Falls back to the receiver's simple class name when the caller can't be read from the stack trace
private fun Any.getClassAndMethodName(): ErrorInfo {
    return extractClassAndMethodName() ?: ErrorInfo(this.javaClass.simpleName, "Unknown")
}

// Frame 6 is the caller of the public log function
private fun extractClassAndMethodName(): ErrorInfo? {
    val stackTrace = Thread.currentThread().stackTrace
    // Caused exception and getting stack trace consume some time, it should be refactored to lazy
    if (stackTrace != null && stackTrace.size > 6) {
        val stackTraceElement = stackTrace[6]
        // For an invoke frame such as "a.b.Foo$bar$1", the tag is "a.b.Foo" with its package, and
        // the method is "bar" plus the line number.
        if (stackTraceElement.methodName == "invoke" && stackTraceElement.className.contains("$")) {
            val className = stackTraceElement.className.substringBefore("$")
            val methodName = "${stackTraceElement.className.substringAfter("$").substringBefore("$")}, ${stackTraceElement.lineNumber}"
            return ErrorInfo(className, methodName)
        }
        val fullClassName = stackTraceElement.className
        // Keeps only the last dot-separated segment, so "a.b.Foo" becomes "Foo".
        val parts = fullClassName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val className = parts[parts.size - 1]
        val methodName = "${stackTraceElement.methodName}, ${stackTraceElement.lineNumber}"
        return ErrorInfo(className, methodName)
    }
    return null
}

/**
 * The same calls for callers that name the source first, as in logE(this, "failed", e); inline so
 * the stack lookup still finds the caller.
 */
@Suppress("NOTHING_TO_INLINE")
@JvmName("logEFrom")
inline fun logE(source: Any, message: String, throwable: Throwable? = null) = source.logE(message, throwable)

@Suppress("NOTHING_TO_INLINE")
@JvmName("logWFrom")
inline fun logW(source: Any, message: String, throwable: Throwable? = null) = source.logW(message, throwable)

@Suppress("NOTHING_TO_INLINE")
@JvmName("logDFrom")
inline fun logD(source: Any, message: String, throwable: Throwable? = null) = source.logD(message, throwable)

/**
 * Logs an error by its cause alone, the form callers use with a named cause.
 */
fun Any.logE(cause: Throwable, message: String = "") = logE(message, cause)

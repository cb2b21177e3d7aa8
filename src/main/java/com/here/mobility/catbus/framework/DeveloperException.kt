/*
 * Throwable carrying a message and an optional, nullable cause.
 */
package com.here.mobility.catbus.framework

class DeveloperException(message: String, throwable: Throwable?) : Throwable(message, throwable)

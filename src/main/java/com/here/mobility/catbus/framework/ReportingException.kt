/*
 * Throwable that carries a message and an optional cause.
 */
package com.here.mobility.catbus.framework

class ReportingException(message: String, throwable: Throwable?) : Throwable(message, throwable)

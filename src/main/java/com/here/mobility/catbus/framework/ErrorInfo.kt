package com.here.mobility.catbus.framework

/**
 * The class and method description an error is reported for.
 */
internal data class ErrorInfo(
        val className: String,
        val methodDescription: String)

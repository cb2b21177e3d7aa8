/*
 * Base for request types; each subclass may pass an optional payload, which is null by default.
 */
package com.here.mobility.catbus.framework

sealed class SystemRequest(val data: Any? = null)

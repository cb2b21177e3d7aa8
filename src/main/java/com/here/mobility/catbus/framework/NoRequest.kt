/*
 * Singleton SystemRequest built with null, carrying no data of its own.
 */
package com.here.mobility.catbus.framework

object NoRequest : SystemRequest(null) {
}

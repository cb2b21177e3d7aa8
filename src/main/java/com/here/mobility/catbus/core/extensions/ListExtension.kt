/*
 * Applies a receiver-style block to each list element in order.
 */
package com.here.mobility.catbus.core.extensions

inline fun <T> List<T>.applyAll(f : T.() -> Unit) {
    forEach {
        f(it)
    }
}

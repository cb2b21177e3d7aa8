/*
 * Runs the action only on a non-null receiver passing the predicate.
 */
package com.here.mobility.catbus.core.extensions

inline fun <T: Any> T?.doWhen(predicate: (T) -> Boolean, action: (T) -> Unit) {
    if (this != null && predicate(this)) {
        action(this)
    }
}

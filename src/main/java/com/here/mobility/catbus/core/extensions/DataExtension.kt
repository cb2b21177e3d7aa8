/*
 * Runs an action when a receiver differs from an older object in one member or in any of several;
 * an old value that is null or of another type always counts as a change.
 */
package com.here.mobility.catbus.core.extensions

private inline fun <reified T, R> T.changed(old: Any?, member: T.() -> R, action: (R) -> Unit) {
    if (old !is T || member() != old.member()) {
        action(member())
    }
}

private inline fun <reified T> T.changedAny(old: Any?, members: Array<T.() -> Any?>, action: () -> Unit) {
    if (old !is T || members.any { member -> member(this) != member(old) }) {
        action()
    }
}

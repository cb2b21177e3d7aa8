/*
 * Sets a view model's state only when the new value differs by equals.
 */
package com.here.mobility.navigation

internal fun<T> StateViewModel<T>.updateState(newValue: T) {
    if (state.getValue() != newValue) {
        (state as MutableSafeLiveData<T>).setValue(newValue)
    }
}

/*
 * Contract for ViewModels that expose their state as SafeLiveData.
 */
package com.here.mobility.navigation

interface StateViewModel<T> {
    val state: SafeLiveData<T>
}

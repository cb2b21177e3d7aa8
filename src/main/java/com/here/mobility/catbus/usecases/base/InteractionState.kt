/*
 * Interaction state enum with three values and no attached data.
 */
package com.here.mobility.catbus.usecases.base

enum class InteractionState {
    IDLE,
    LOADING,
    BLOCKING
}

/*
 * Turns a throwable into a signup state of type T, paired with an optional Long.
 */
package com.here.mobility.catbus.usecases.signup

interface SignupErrorParser<T : SignupState> {
    fun parseError(throwable: Throwable): Pair<T, Long?>
}

/*
 * Turns a failure into a cool-down length, or null when none.
 */
package com.here.mobility.catbus.usecases.signup

interface CoolDownParser {
    fun parseCoolDown(throwable: Throwable): Long?
}

/*
 * Factory contract: create yields a T, covariant in T.
 */
package com.here.mobility.navigation

interface Command<out T> {
    fun create(): T
}

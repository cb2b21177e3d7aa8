/*
 * Fixes a parameter name and value type once, so `definition with value` yields a Param<T> under
 * that name.
 */
package com.here.mobility.catbus.core.data

class ParamDefinition<T>(private val name: String) {
    infix fun with(value: T?): Param<T> {
        return Param(name, value)
    }
}

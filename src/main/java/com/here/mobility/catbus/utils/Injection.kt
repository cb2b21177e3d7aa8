/*
 * Resolves an instance by Kodein type token, optionally passing an argument.
 */
package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.TypeToken

interface Injection {
    fun <T> instance(key: TypeToken<T>, arg: Any? = null): T
}

package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.TypeToken as v

/**
 * Resolves an instance for the given key. The optional argument defaults to null.
 */
interface Injection {
    fun <T> instance(key: v<T>, arg: Any? = null): T
}

package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.Kodein as g
import com.github.salomonbrys.kodein.TypeToken as v

import kotlin.Lazy

class KodeinInjection(kodein: Lazy<g>) : Injection {

    /**
     * Resolution waits until the first instance() call reads kodein.value.
     */
    private val kodein: Lazy<g> = kodein

    override fun <T> instance(typeToken: v<T>, tag: Any?): T {
        return kodein.value.Instance(typeToken as v<Any>, tag) as T
    }
}

package com.here.mobility.catbus.utils

import com.e.a.a.g
import com.e.a.a.v

import kotlin.Lazy

class KodeinInjection(kodein: Lazy<g>) : Injection {

    /**
     * Resolution waits until the first instance() call reads kodein.value.
     */
    private val kodein: Lazy<g> = kodein

    override fun <T> instance(typeToken: v<T>, tag: Any?): T {
        return kodein.value.a(typeToken, tag)
    }
}

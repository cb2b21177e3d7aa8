/*
 * Adapts a lazily created Kodein container to Injection, resolving an instance by type token and
 * optional tag.
 */
package com.here.mobility.catbus.utils

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TypeToken

import kotlin.Lazy

class KodeinInjection(kodein: Lazy<Kodein>) : Injection {

    private val kodein: Lazy<Kodein> = kodein

    override fun <T> instance(typeToken: TypeToken<T>, tag: Any?): T {
        return kodein.value.Instance(typeToken as TypeToken<Any>, tag) as T
    }
}

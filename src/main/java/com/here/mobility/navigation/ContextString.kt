/*
 * A CharSequence whose text comes from a subclass's resolve. The text is resolved once against the
 * static context on first access and cached. get, length, equals, hashCode and the other
 * CharSequence members all read that cache. init must run before any first access.
 */
package com.here.mobility.navigation

import android.annotation.SuppressLint
import android.content.Context

/**
 * Character sequence resolved lazily against the application context given to [init].
 */
abstract class ContextString: LazyContextResource<CharSequence>, CharSequence {
    /**
     * Resolved once per instance; calling init again later does not change text already cached.
     */
    private val value: CharSequence by lazy { resolve(context) }

    override operator fun get(index: Int) = value[index]

    override val length get() = value.length

    /**
     * Equal to anything whose toString matches, including a plain String, though String.equals
     * will not return true the other way round.
     */
    override fun equals(other: Any?) = value == other?.toString()

    override fun hashCode() = value.hashCode()

    abstract override fun resolve(context: Context): CharSequence

    override fun subSequence(startIndex: Int, endIndex: Int) = value.subSequence(startIndex, endIndex)

    override fun toString() = value.toString()

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        fun init(applicationContext: Context) {
            context = applicationContext
        }
    }
}

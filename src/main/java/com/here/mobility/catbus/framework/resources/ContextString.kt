/*
 * A CharSequence whose text comes from resolve against one shared application Context, which init
 * must set before any length, character, equality or string is read. The text is resolved once on
 * first access and cached, and every CharSequence member, equals and hashCode delegates to that
 * cached text.
 */
package com.here.mobility.catbus.framework.resources

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

abstract class ContextString : LazyContextResource<CharSequence>, CharSequence {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context
        // Must be called once with the application before any string is read.
        fun init(application: Application) {
            context = application
        }
    }

    /**
     * Reading this before init throws, because context is a lateinit that has not been set.
     */
    private val value by lazy { resolve(context) }

    /**
     * Compares by text, so a plain String with the same characters counts as equal.
     */
    override fun equals(other: Any?) = value == other?.toString()

    override fun get(index: Int) = value[index]

    override val length: Int
        get() = value.length

    abstract override fun resolve(context: Context): CharSequence

    override fun subSequence(startIndex: Int, endIndex: Int) = value.subSequence(startIndex, endIndex)

    override fun hashCode() = value.hashCode()

    override fun toString() = value.toString()
}

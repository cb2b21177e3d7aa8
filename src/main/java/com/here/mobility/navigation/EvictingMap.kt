/*
 * Works as a LinkedHashMap in insertion order whose removeEldestEntry hook drops the oldest entry
 * when a put takes the size over maxSize; newSet wraps it as a set.
 */
package com.here.mobility.navigation

import java.util.Collections

/**
 * A map that keeps only its [maxSize] latest entries, dropping the eldest as new ones come in.
 */
class EvictingMap<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>() {

    /**
     * For example, with maxSize 2, putting a, b and c leaves b and c; putting an existing key
     * again does not move it.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > maxSize

    companion object {
        /** A set that keeps only its [maxSize] latest elements. */
        fun <T> newSet(maxSize: Int): MutableSet<T> = Collections.newSetFromMap(EvictingMap<T, Boolean>(maxSize))
    }
}

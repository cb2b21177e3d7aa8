package com.here.mobility.navigation

import android.content.SharedPreferences
import io.d.j.a_2

class SharedPreferencesStringSetResource<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        defaultValue: Set<T>,
        private val serialize: (Set<T>) -> Set<String>,
        deserialize: (Set<String>) -> Set<T>
) : Resource<Set<T>> {

    private val subject = a_2.n<Set<T>>()
    /**
     * The default set is serialized once and used when the key is absent.
     */
    private val defaultString = serialize(defaultValue)

    init {
        // The stored set is read and deserialized only at construction; later reads do not touch
        // prefs.
        subject.a_(deserialize(prefs.getStringSet(key, defaultString) ?: throw NullPointerException()))
    }

    override fun get() = subject.o()

    override fun observable() = subject

    override fun set(value: Set<T>) {
        // Persisted asynchronously with apply(), and the value is published without waiting for
        // the write.
        prefs.edit().putStringSet(key, serialize(value)).apply()
        subject.a_(value)
    }
}

package com.here.mobility.navigation

import android.content.SharedPreferences
import io.d.j.a_2

class SharedPreferencesStringResource<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        defaultValue: T,
        private val serialize: (T) -> String,
        deserialize: (String) -> T
) : Resource<T> {

    private val subject = a_2.n<T>()
    /**
     * The default is serialized once, so getString falls back to it when the key is absent.
     */
    private val defaultString = serialize(defaultValue)

    init {
        // Prefs are read and deserialized only here; get() does not read them again.
        subject.a_(deserialize(prefs.getString(key, defaultString) ?: throw NullPointerException()))
    }

    override fun get(): T = subject.o()

    override fun observable(): a_2<T> = subject

    override fun set(value: T) {
        // apply() writes asynchronously, and the value is published without waiting for the disk
        // write.
        prefs.edit().putString(key, serialize(value)).apply()
        subject.a_(value)
    }
}

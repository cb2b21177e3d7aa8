/*
 * Exposes one SharedPreferences string as a typed Resource, converting with from and to, and keeps
 * the current value in a BehaviorSubject so new observers receive it at once.
 */
package com.here.mobility.navigation

import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject

class SharedPreferencesStringResource<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        default: T,
        private val from: (T) -> String,
        to: (String) -> T
) : Resource<T> {

    private val subject = BehaviorSubject.create<T>()
    private val defaultString = from(default)

    init {
        // Reads once at construction, using the default's string form if the key is missing.
        subject.onNext(to(prefs.getString(key, defaultString) ?: throw NullPointerException()))
    }

    override fun get(): T = subject.value

    override fun observable(): BehaviorSubject<T> = subject

    override fun set(value: T) {
        // apply writes asynchronously, and the subject emits the value given, not a re-parsed
        // copy.
        prefs.edit().putString(key, from(value)).apply()
        subject.onNext(value)
    }
}

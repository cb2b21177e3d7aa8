/*
 * Exposes one SharedPreferences string set as a typed set Resource, converting with from and to,
 * and keeps the current set in a BehaviorSubject so new observers receive it at once.
 */
package com.here.mobility.navigation

import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject

class SharedPreferencesStringSetResource<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        default: Set<T>,
        private val from: (Set<T>) -> Set<String>,
        to: (Set<String>) -> Set<T>
) : Resource<Set<T>> {

    private val subject = BehaviorSubject.create<Set<T>>()
    private val defaultString = from(default)

    init {
        // Reads once at construction, using the default's converted set if the key is missing.
        subject.onNext(to(prefs.getStringSet(key, defaultString) ?: throw NullPointerException()))
    }

    override fun get() = subject.value

    override fun observable() = subject

    override fun set(value: Set<T>) {
        // apply writes asynchronously, and the subject emits the set given, not a re-converted
        // copy.
        prefs.edit().putStringSet(key, from(value)).apply()
        subject.onNext(value)
    }
}

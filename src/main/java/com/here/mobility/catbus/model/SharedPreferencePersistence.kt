/*
 * Writes go through apply, so they update the in-memory copy at once and reach disk later, and a
 * get right after a put already sees the new value. observeKey bridges the change listener into an
 * Observable that stops listening on dispose.
 */
package com.here.mobility.catbus.model

import android.content.SharedPreferences
import com.here.mobility.catbus.core.utils.Persistence
import io.reactivex.Observable

/**
 * Persistence kept in plain [SharedPreferences]; every write is applied asynchronously.
 */
open class SharedPreferencePersistence(private val sharedPreferences: SharedPreferences) : Persistence {

    override fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    /**
     * A null read falls back to the default, so callers never get null.
     */
    override fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    override fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    override fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    override fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun remove(key: String) = sharedPreferences.edit().remove(key).apply()

    /**
     * Emits the stored value as a string on subscription and again each time the key changes.
     */
    override fun observeKey(key: String): Observable<String> = Observable.create { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) emitter.onNext(sharedPreferences.all[key]?.toString().orEmpty())
        }
        // The listener is registered before the first emission, so a change made between the two
        // steps is not missed.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Disposing the subscription unregisters the listener.
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
        emitter.onNext(sharedPreferences.all[key]?.toString().orEmpty())
    }

    override fun clear() = sharedPreferences.edit().clear().apply()
}

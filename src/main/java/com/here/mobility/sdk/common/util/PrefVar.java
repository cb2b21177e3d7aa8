/*
 * Keeps one SharedPreferences key behind get, set and clear. Subclasses come only from the
 * newString and newLong factories, since the constructor is private. Writes use apply, so they
 * reach the in-memory preferences at once and disk later. prefs and key are checked non-null,
 * while the default may be null.
 */
package com.here.mobility.sdk.common.util;

import android.content.SharedPreferences;

/** One value kept in shared preferences under a key, with a default for when it is not set. */
public abstract class PrefVar<T> {

  protected final SharedPreferences prefs;
  protected final String key;
  protected final T defaultValue;

  private PrefVar(SharedPreferences prefs, String key, T defaultValue) {
    this.prefs = CodeConditions.requireNonNull(prefs, "prefs");
    this.key = CodeConditions.requireNonNull(key, "key");
    this.defaultValue = defaultValue;
  }

  public static PrefVar<String> newString(SharedPreferences prefs, String key, String defaultValue) {
    return new PrefVar<String>(prefs, key, defaultValue) {
      @Override
      public String get() {
        return prefs.getString(key, defaultValue);
      }

      @Override
      public void set(String value) {
        prefs.edit().putString(key, value).apply();
      }
    };
  }

  public static PrefVar<Long> newLong(SharedPreferences prefs, String key, Long defaultValue) {
    return new PrefVar<Long>(prefs, key, defaultValue) {
      @Override
      public Long get() {
        // contains is checked first because getLong needs a primitive fallback and the default may
        // be null; a stored 0 still reads as 0.
        return prefs.contains(key) ? prefs.getLong(key, 0L) : defaultValue;
      }

      @Override
      public void set(Long value) {
        if (value == null) {
          // putLong cannot take null, so null removes the key instead and get returns the default.
          clear();
        } else {
          prefs.edit().putLong(key, value).apply();
        }
      }
    };
  }

  /** The stored value, or the default if none is stored. */
  public abstract T get();

  public abstract void set(T value);

  /** Removes the stored value, so {@link #get()} gives the default again. */
  public void clear() {
    prefs.edit().remove(key).apply();
  }
}

/*
 * User identity for SDK login: id, expiration seconds and hash. It is created through the
 * generated value class. It can be saved to SharedPreferences, restored from them, and removed
 * from them under fixed keys.
 */
package com.here.mobility.sdk.core.auth;

import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Log;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HereSdkUserAuthInfo implements Parcelable {

    private static final String USER_ID_PREF = "user_id";
    private static final String EXPIRATION_PREF = "expiration";
    private static final String HASH_PREF = "hash";

    public abstract String getUserId();

    public abstract int getExpirationSec();

    public abstract String getHash();

    public static HereSdkUserAuthInfo create(String userId, int expirationSec, String hash) {
        return new AutoValue_HereSdkUserAuthInfo(userId, expirationSec, hash);
    }

    public void persist(SharedPreferences pref) {
        // apply() commits asynchronously, so a read right after may still run before the disk
        // write finishes.
        pref.edit()
            .putString(USER_ID_PREF, getUserId())
            .putInt(EXPIRATION_PREF, getExpirationSec())
            .putString(HASH_PREF, getHash())
            .apply();
    }

    /**
     * Returns null when either the id or the hash is missing. A missing expiration reads as 0.
     */
    public static HereSdkUserAuthInfo readFromSharedPrefs(SharedPreferences pref) {
        String userId = pref.getString(USER_ID_PREF, null);
        String hash = pref.getString(HASH_PREF, null);
        if (userId == null || hash == null) {
            Log.d("HereSdkUserAuthInfo", "No User stored");
            return null;
        }
        return create(userId, pref.getInt(EXPIRATION_PREF, 0), hash);
    }

    /**
     * Removes all three keys in one edit.
     */
    public static void clear(SharedPreferences pref) {
        pref.edit()
            .remove(USER_ID_PREF)
            .remove(EXPIRATION_PREF)
            .remove(HASH_PREF)
            .apply();
    }
}

package com.here.mobility.catbus.model

import android.content.SharedPreferences

import com.here.mobility.catbus.utils.SimpleCryptoUtils

/**
 * Store sensitive data to shared preferences in a secure way.
 */
class SecureSharedPreferencePersistence(private val sharedPreferences: SharedPreferences)
    : SharedPreferencePersistence(sharedPreferences) {

    /**
     * Both encrypt and decrypt use this one value, so reads match what this class wrote.
     */
    private val encryptionStrength = SimpleCryptoUtils.EncryptionStrength.STRONG

    override fun remove(key: String) {
        super.remove(hashedKey(key))
    }

    override fun getString(key: String, defaultValue: String): String {
        // The hashed entry wins over a plaintext one. A plaintext value found instead is migrated
        // on read, and when neither exists the default is returned.
        return if (isSecured(key)) {
            decryptStringPref(key)
        } else if (hasKey(key)) {
            readStringPref(key)
                    .also { sanify(key, it) }
        } else {
            defaultValue
        }
    }

    override fun putString(key: String, value: String) {
        // The encrypted copy is written before the plaintext entry is pruned, so the value is
        // never absent in between.
        encryptStringPref(key, value)
        if (hasKey(key)) {
            pruneKey(key)
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        // Booleans are stored as the encrypted text "true" or "false".
        encryptStringPref(key, value.toString())
        if (hasKey(key)) {
            pruneKey(key)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (isSecured(key)) {
            // toBoolean is true only for "true", ignoring case; anything else, including "", gives
            // false.
            decryptStringPref(key).toBoolean()
        } else if (hasKey(key)) {
            readBooleanPref(key)
                .also { sanify(key, it.toString()) }
        } else {
            defaultValue
        }
    }

    /**
     * The actual storage key for given data.
     */
    private fun hashedKey(key: String) = SimpleCryptoUtils.hash(key)

    /**
     * Move from raw key to encrypted key.
     * Delete stored value under raw key.
     */
    private fun sanify(key: String, value: String) {
        // Same order as putString: write the encrypted copy first, then remove the plaintext.
        encryptStringPref(key, value)
        pruneKey(key)
    }

    /**
     * Does key in plaintext exist in current preferences.
     */
    private fun hasKey(key: String) = sharedPreferences.contains(key)

    /**
     * Is data stored in secure manner.
     */
    private fun isSecured(rawKey: String): Boolean = hasKey(hashedKey(rawKey))

    /**
     * Get [rawKey] as [String] from [SharedPreferences].
     * @return String value of given key. Empty string if key not present.
     */
    private fun readStringPref(rawKey: String): String {
        return sharedPreferences.getString(rawKey, "")
    }

    /**
     * Read [Boolean] value stored to [rawKey] in [SharedPreferences].
     * @return false if key not present.
     */
    private fun readBooleanPref(rawKey: String): Boolean {
        return sharedPreferences.getBoolean(rawKey, false)
    }

    /**
     * Delete non-secure, plaintext key from [SharedPreferences].
     */
    private fun pruneKey(rawKey: String) {
        sharedPreferences.edit()
            .remove(rawKey)
            .apply()
    }

    /**
     * Store [plaintext] under given [secureKey].
     */
    private fun putStringWithSecurePref(secureKey: String, plaintext: String) {
        sharedPreferences.edit()
            .putString(secureKey, plaintext)
            .apply()
    }

    /**
     * Store [value] to [rawKey] using [encryptionStrength].
     */
    private fun encryptStringPref(rawKey: String, value: String) {
        // Every path must hash the same raw key, or reads miss values written here.
        val secureKey = hashedKey(rawKey)
        val encryptedValue = SimpleCryptoUtils.encrypt(value, encryptionStrength)
        putStringWithSecurePref(secureKey, encryptedValue)
    }

    /**
     * Decrypt data stored to [rawKey].
     * @return decrypted string or "" if none added.
     */
    private fun decryptStringPref(rawKey: String): String {
        val secureKey = hashedKey(rawKey)
        // Reached only after isSecured, so the hashed entry exists.
        val encryptedValue = readStringPref(secureKey)
        return SimpleCryptoUtils.decrypt(encryptedValue, encryptionStrength)
    }
}

/*
 * Builds the user credentials for the mobility SDK from a user id saved in persistence. The
 * credentials are signed with HMAC-SHA256 over the environment's API key, the user id and an
 * expiration in seconds. The instance keeps one expiration value that is used in both the
 * signature and the returned auth info.
 */
package com.here.mobility.catbus.utils

import android.util.Base64
import com.here.mobility.catbus.api.AppEnvironment
import com.here.mobility.catbus.core.utils.Persistence
import com.here.mobility.sdk.core.auth.HereSdkUserAuthInfo
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class MobilitySdkUtils(
    private val authPersistence: Persistence
) {
    /**
     * Set once when the instance is built, as epoch seconds plus 100 days, so every call on this
     * instance signs the same expiration.
     */
    private val defaultExpiration: Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(100)
    private fun signedHash(userId: String, expirationInSeconds: Long = defaultExpiration): String {
        val key = AppEnvironment.mobilitySdkEnvironment.apiKey
        val secret = AppEnvironment.mobilitySdkEnvironment.secret
        try {
            val mac = Mac.getInstance("HmacSHA256")
            val ascii = charset("US-ASCII")
            mac.init(SecretKeySpec(secret.toByteArray(ascii), mac.algorithm))

            // The payload is base64(apiKey) + "." + base64(userId) + "." + expiration. NO_WRAP
            // keeps line breaks out of the signed bytes.
            val payload = (Base64.encodeToString(key.toByteArray(ascii), Base64.NO_WRAP) + "." +
                    Base64.encodeToString(userId.toByteArray(ascii), Base64.NO_WRAP) + "." + expirationInSeconds).toByteArray(ascii)

            val hmac = mac.doFinal(payload)

            val sb = StringBuilder()
            // Each MAC byte becomes two lowercase hex digits, and a negative byte such as -1
            // becomes "ff". A 32-byte SHA-256 MAC gives 64 characters.
            for (b in hmac) {
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("HmacSHA256 and US-ASCII must be supported", e)
        } catch (e: InvalidKeyException) {
            throw IllegalStateException("HmacSHA256 and US-ASCII must be supported", e)
        }
    }

    fun getMobilitySdkAuthInfo(): HereSdkUserAuthInfo? {
        // A missing or blank user id returns null before any signing.
        if (authPersistence.getString(USER_ID_PREF_KEY, "").isBlank()) {
            return null
        }
        val userId: String = authPersistence.getString(USER_ID_PREF_KEY, "")
        val signedHash: String = signedHash(userId)
        return HereSdkUserAuthInfo.create(userId, defaultExpiration.toInt(), signedHash)
    }
}

package com.here.mobility.simplecrypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Password based encryption of short strings: AES-CBC with a key derived by PBKDF2 from the
 * password and a random salt, the given number of iterations. encrypt gives Base64 of
 * salt + iv + cipher text; hash gives Base64 of SHA-256 applied that many times.
 */
object SimpleCrypto {
    private const val SALT_SIZE = 16
    private const val IV_SIZE = 16
    private const val KEY_BITS = 256

    fun hash(value: String, iterations: Int): String {
        val digest = MessageDigest.getInstance("SHA-256")
        var bytes = value.toByteArray(Charsets.UTF_8)
        repeat(maxOf(1, iterations)) { bytes = digest.digest(bytes) }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun encrypt(value: String, password: String, iterations: Int): String {
        val random = SecureRandom()
        val salt = ByteArray(SALT_SIZE).also { random.nextBytes(it) }
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = cipher(Cipher.ENCRYPT_MODE, password, salt, iv, iterations)
        return Base64.encodeToString(salt + iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    fun decrypt(encryptedValue: String, password: String, iterations: Int): String {
        val bytes = Base64.decode(encryptedValue, Base64.NO_WRAP)
        require(bytes.size > SALT_SIZE + IV_SIZE) { "not an encrypted value" }
        val salt = bytes.copyOfRange(0, SALT_SIZE)
        val iv = bytes.copyOfRange(SALT_SIZE, SALT_SIZE + IV_SIZE)
        val cipher = cipher(Cipher.DECRYPT_MODE, password, salt, iv, iterations)
        return String(cipher.doFinal(bytes, SALT_SIZE + IV_SIZE, bytes.size - SALT_SIZE - IV_SIZE), Charsets.UTF_8)
    }

    private fun cipher(mode: Int, password: String, salt: ByteArray, iv: ByteArray, iterations: Int): Cipher {
        val spec = PBEKeySpec(password.toCharArray(), salt, maxOf(1, iterations), KEY_BITS)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
    }
}

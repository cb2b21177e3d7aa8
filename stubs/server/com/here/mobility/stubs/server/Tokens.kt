package com.here.mobility.stubs.server

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in part shared by the stand-in servers: the bearer tokens the sign-in stand-in hands out,
 * each bound to a user id and an expiry. The sign-in stand-in issues and refreshes them; every
 * stand-in that takes a bearer token checks it here.
 */
object Tokens {
    private class Issued(val userId: String, val expiresAtMillis: Long)

    private val issued = ConcurrentHashMap<String, Issued>()
    private val random = SecureRandom()

    /** A new token for userId, valid for ttlSeconds. */
    fun issue(userId: String, ttlSeconds: Long): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        issued[token] = Issued(userId, System.currentTimeMillis() + ttlSeconds * 1000)
        return token
    }

    /** Records a token another stand-in made itself (for example the sign-in stand-in's own tokens). */
    fun register(token: String, userId: String, expiresAtMillis: Long) {
        issued[token] = Issued(userId, expiresAtMillis)
    }

    /** The user a token was issued to, or null when the token is unknown, revoked or expired. */
    fun userIdOf(token: String): String? =
        issued[token]?.takeIf { it.expiresAtMillis > System.currentTimeMillis() }?.userId

    fun revoke(token: String) {
        issued.remove(token)
    }
}

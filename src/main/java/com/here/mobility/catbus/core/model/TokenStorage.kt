/*
 * Read-only access to the current token, which may be null.
 */
package com.here.mobility.catbus.core.model

interface TokenStorage {
    val token: String?
}

package com.here.mobility.catbus.core.model

import io.d.r

/**
 * Supplies a new token string, while TokenStorage only reads the current one.
 */
interface TokenRefresher {
    fun refreshToken(): r<String>
}

/*
 * Supplies the auth token from AuthInternal, except that after invalidateToken the next read
 * returns a placeholder string once and then resets the flag.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.sdk.coreinternalapi.AuthInternal

class DevTokenStorageImpl : TokenStorage {
    private var invalidateToken = false

    /**
     * The getter has a side effect: reading token clears the invalidate flag, so only the first
     * read after invalidateToken gets the placeholder.
     */
    override val token: String? get() = if (invalidateToken) {
        invalidateToken = false
        "NOT A REAL TOKEN"
    } else {
        AuthInternal.getVerifiedToken()
    }

    fun invalidateToken() {
        invalidateToken = true
    }
}

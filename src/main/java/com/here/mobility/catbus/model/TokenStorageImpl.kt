/*
 * Supplies the stored token by asking AuthInternal for a verified token on each read.
 */
package com.here.mobility.catbus.model

import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.sdk.coreinternalapi.AuthInternal

class TokenStorageImpl : TokenStorage {
    override val token: String? get() {
        return AuthInternal.getVerifiedToken()
    }
}

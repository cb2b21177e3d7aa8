/*
 * Produces a refreshed verified token by wrapping the future from AuthInternal in a Single, which
 * blocks the subscribing thread until that future completes.
 */
package com.here.mobility.catbus.model.network.authentication

import com.here.mobility.catbus.core.model.TokenRefresher
import com.here.mobility.sdk.coreinternalapi.AuthInternal

import io.reactivex.Single

class TokenRefresherImpl : TokenRefresher {
    override fun refreshToken(): Single<String> =
            Single.fromFuture(AuthInternal.refreshVerifiedToken())
}

/*
 * Refreshes the auth token through a TokenRefresher. Both public methods read the stored token
 * before taking the lock and fetch only if it is unchanged inside the lock; otherwise they return
 * the stored value. Failures are logged, and auth errors that require a new signup are pushed to
 * userThrownToSignupSubject.
 */
package com.here.mobility.catbus.model.network.authentication

import com.here.mobility.catbus.core.model.TokenRefresher
import com.here.mobility.catbus.core.model.TokenStorage
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.logW
import com.here.mobility.sdk.core.auth.UserAuthenticationException

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class RefreshService (private val tokenStorage: TokenStorage,
                      private val tokenRefresher: TokenRefresher = TokenRefresherImpl()) {

    /**
     * Emits true each time a refresh fails with missing, expired or unverified-phone auth info. As
     * a BehaviorSubject, it replays the latest value to late subscribers.
     */
    val userThrownToSignupSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()!!

    private fun fetchRefreshToken(): Single<String> {

        logW(this, "refreshing v-token")

        // doOnError only observes the failure, so the error still reaches the subscriber after
        // logging and signalling.
        return tokenRefresher.refreshToken().doOnError { error ->
            if (error is UserAuthenticationException) {
                when (error.errorCode) {
                    UserAuthenticationException.Code.MISSING_AUTH_INFO,
                    UserAuthenticationException.Code.AUTH_INFO_EXPIRED,
                    UserAuthenticationException.Code.PHONE_NOT_VERIFIED -> {
                        logW(this, "got refresh token error", error)
                        userThrownToSignupSubject.onNext(true)
                    }
                    else -> logE(this, "Error while refreshing v-token", error)
                }
            } else {
                logE(this, "Error while refreshing v-token", error)
            }
        }
    }

    /**
     * Fetches a new token only if no other caller replaced the stored one in the meantime;
     * otherwise returns the already stored token.
     */
    fun refreshToken(): Single<String> {
        val token = tokenStorage.token
        // Only the comparison and the creation of the Single happen under the lock. The fetch
        // itself runs later, when the caller subscribes.
        synchronized(this) {
            if (token == tokenStorage.token) {
                return fetchRefreshToken()
            }
            return Single.just(tokenStorage.token)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun refreshTokenBlockingGet(): String? {
        val token = tokenStorage.token
        // The fetch runs while holding the lock, so a caller that waited sees the stored token.
        synchronized(this) {
            if (token == tokenStorage.token) {
                // Any error is turned into an empty string, so this method never throws a refresh
                // failure.
                return fetchRefreshToken().onErrorReturn { "" }.blockingGet()
            }
            return tokenStorage.token
        }
    }
}

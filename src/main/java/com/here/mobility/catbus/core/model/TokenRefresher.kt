/*
 * Contract for fetching a fresh token string as a single Rx result.
 */
package com.here.mobility.catbus.core.model

import io.reactivex.Single

interface TokenRefresher {
    fun refreshToken(): Single<String>
}

/*
 * Declares how to read the push token and invalidate it asynchronously.
 */
package com.here.mobility.catbus.notifications

import io.reactivex.Single

const val FIREBASE_TOKEN = "FIREBASE_TOKEN"

interface PushTokenProvider {

    fun getToken(): String
    fun invalidateToken(): Single<Unit>
}

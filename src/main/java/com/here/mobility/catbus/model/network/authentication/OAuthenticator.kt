/*
 * Lets OkHttp retry a request rejected with 401. It blocks until RefreshService returns a token,
 * then resends the original request with that token as bearer authorization.
 */
package com.here.mobility.catbus.model.network.authentication

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class OAuthenticator(private val refreshService: RefreshService) : Authenticator {

    /**
     * This is being called by okhttp if a request returned 401
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A null or blank token returns null, which makes OkHttp stop retrying and deliver the 401
        // response. A blank token includes the empty string that RefreshService returns on
        // failure.
        return refreshService.refreshTokenBlockingGet()?.let {
            if (it.isBlank()) {
                null
            } else {
                retryCall(response, it)
            }
        }
    }

    private fun retryCall(response: Response, token: String): Request =
            response.request().newBuilder()
                    .header("authorization", "Bearer $token")
                    .build()
}

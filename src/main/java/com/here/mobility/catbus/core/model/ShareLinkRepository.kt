package com.here.mobility.catbus.core.model

import io.reactivex.Single

/**
 * Each call makes a request to the api service, so calling twice for one link repeats the request.
 */
interface ShareLinkRepository {
    /**
     * Make request to api service to alias a deeplink described by coreLink.
     *
     * @param coreLink deeplink to be aliased by dynamic links that may open it for users
     * on different platforms.
     *
     * @return [Single] with the dynamic link in string form
     */
    fun createShareAppLink(coreLink: String): Single<String>
}

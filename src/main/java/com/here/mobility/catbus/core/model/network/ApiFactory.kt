package com.here.mobility.catbus.core.model.network

import okhttp3.Interceptor

/**
 * Interceptors default to an empty list, so callers that need none can omit them.
 */
interface ApiFactory {

    /**
     * Create an api.
     *
     * @param apiClass
     * The interface to create
     */
    fun <T> createApi(apiClass: Class<T>, baseUrl: String, interceptors: List<Interceptor> = emptyList()): T

}

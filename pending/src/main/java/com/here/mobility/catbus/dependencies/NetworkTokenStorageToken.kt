package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.TokenStorage

/**
 * Key typed TokenStorage. Its result is wrapped in a new AuthenticationInterceptor.
 */
class NetworkTokenStorageToken : t<TokenStorage>()

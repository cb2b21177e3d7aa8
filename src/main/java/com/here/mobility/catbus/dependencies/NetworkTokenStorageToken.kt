/*
 * Typed TokenStorage key, resolved untagged to build the AuthenticationInterceptor.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.TokenStorage

internal class NetworkTokenStorageToken : TypeReference<TokenStorage>()

/*
 * Kodein key for TokenStorage, created per lookup by TokenStorageFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.TokenStorage

internal class TokenStorageBinding4 : TypeReference<TokenStorage>()

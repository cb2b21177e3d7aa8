/*
 * Subclassing TypeReference fixes AuthRepository as the type key for container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository

internal class AuthRepositoryLookup88 : TypeReference<AuthRepository>()

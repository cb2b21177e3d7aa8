/*
 * Kodein type key for AuthRepository, subclassed so the generic type survives erasure.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository

internal class AuthRepositoryKey46 : TypeReference<AuthRepository>()

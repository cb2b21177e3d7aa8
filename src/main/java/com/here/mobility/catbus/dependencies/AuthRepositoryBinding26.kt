/*
 * Kodein type token capturing AuthRepository; keyed to OnlineAuthRepositoryFactory in
 * applicationDependencies.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.AuthRepository

internal class AuthRepositoryBinding26 : TypeReference<AuthRepository>()

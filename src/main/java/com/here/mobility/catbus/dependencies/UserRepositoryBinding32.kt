/*
 * Captures UserRepository as a Kodein key, created per lookup by SmartUserRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.UserRepository

internal class UserRepositoryBinding32 : TypeReference<UserRepository>()

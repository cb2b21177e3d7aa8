/*
 * Captures ProfileRepository as a Kodein key, created per lookup by SmartProfileRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileRepository

internal class ProfileRepositoryBinding31 : TypeReference<ProfileRepository>()

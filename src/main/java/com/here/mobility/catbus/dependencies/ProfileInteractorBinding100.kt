/*
 * Captures ProfileInteractor as a Kodein key, created per lookup by
 * DependenciesKtApplicationDependencies1_100.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileInteractor

internal class ProfileInteractorBinding100 : TypeReference<ProfileInteractor>()

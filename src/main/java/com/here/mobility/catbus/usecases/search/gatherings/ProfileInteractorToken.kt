/*
 * Captures ProfileInteractor as a key for the fragment's Kodein lookup.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileInteractor

internal class ProfileInteractorToken: TypeReference<ProfileInteractor>()

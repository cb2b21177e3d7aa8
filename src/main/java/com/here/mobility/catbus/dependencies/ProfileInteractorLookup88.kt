/*
 * Subclassing TypeReference fixes ProfileInteractor as the type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileInteractor

internal class ProfileInteractorLookup88 : TypeReference<ProfileInteractor>()

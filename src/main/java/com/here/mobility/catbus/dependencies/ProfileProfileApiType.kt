/*
 * Captures ProfileApi as a generic type key for Kodein lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileApi

internal class ProfileProfileApiType : TypeReference<ProfileApi>()

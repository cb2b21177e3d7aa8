/*
 * Kodein key for ProfileApi, provided through StoreCacheInterceptorLookup16 on each lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileApi

internal class ProfileApiBinding16 : TypeReference<ProfileApi>()

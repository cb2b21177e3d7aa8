/*
 * Kodein key for InviteesApi, provided through StoreCacheInterceptorLookup15 on each lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.invites.InviteesApi

internal class InviteesApiBinding15 : TypeReference<InviteesApi>()

/*
 * Kodein key for GroupsApi, provided through StoreCacheInterceptorLookup17 on each lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.groups.GroupsApi

internal class GroupsApiBinding17 : TypeReference<GroupsApi>()

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.groups.GroupsApi

/**
 * Declares nothing beyond fixing the type argument to GroupsApi.
 */
internal class GroupsApiBinding17 : t<GroupsApi>()

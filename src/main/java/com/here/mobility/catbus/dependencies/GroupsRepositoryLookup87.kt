/*
 * Subclassing TypeReference fixes GroupsRepository as the type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.groups.GroupsRepository

internal class GroupsRepositoryLookup87 : TypeReference<GroupsRepository>()

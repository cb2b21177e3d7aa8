/*
 * Captures GroupsRepository as a Kodein key, created per lookup by SmartGroupsRepositoryFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.groups.GroupsRepository

internal class GroupsRepositoryBinding30 : TypeReference<GroupsRepository>()

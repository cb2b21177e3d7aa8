package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.groups.GroupsRepository

/**
 * Declares nothing beyond fixing the type argument to GroupsRepository.
 */
internal class GroupsRepositoryBinding30 : t<GroupsRepository>()

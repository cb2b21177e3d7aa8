package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.core.model.groups.GroupsRepository

/**
 * Token key resolving the GroupsRepository that is passed to GroupsInteractor.
 */
class GroupsRepositoryToken : t<GroupsRepository>()

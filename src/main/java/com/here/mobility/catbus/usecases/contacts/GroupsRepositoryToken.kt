/*
 * Kodein type token that resolves the GroupsRepository passed into GroupsInteractor.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.groups.GroupsRepository

internal class GroupsRepositoryToken : TypeReference<GroupsRepository>()

/*
 * Type key for the GroupsRepository lookup that supplies ProfileDetailsInteractor's fourth
 * argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.groups.GroupsRepository

internal class DependenciesKtApplicationDependencies1_100_Instance4 : TypeReference<GroupsRepository>()

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.model.groups.GroupsRepository

internal class DependenciesKtApplicationDependencies1_100_Instance4 : t<GroupsRepository>()

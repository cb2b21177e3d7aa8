/*
 * Type key for the ShareLinkRepository lookup that supplies ProfileDetailsInteractor's fifth
 * argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.ShareLinkRepository

internal class DependenciesKtApplicationDependencies1_100_Instance5 : TypeReference<ShareLinkRepository>()

/*
 * Type key that lets Kodein resolve the ProfileRepository given to ProfileDetailsInteractor first.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileRepository

internal class DependenciesKtApplicationDependencies1_100_Instance1 : TypeReference<ProfileRepository>()

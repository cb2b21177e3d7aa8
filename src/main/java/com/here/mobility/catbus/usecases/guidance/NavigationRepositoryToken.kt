/*
 * Type token for resolving NavigationRepository through Injection, used by the DASHBOARD factory.
 */
package com.here.mobility.catbus.usecases.guidance

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.NavigationContract

internal class NavigationRepositoryToken : TypeReference<NavigationContract.NavigationRepository>()

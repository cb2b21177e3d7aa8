package com.here.mobility.catbus.usecases.guidance

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.navigation.NavigationContract

/**
 * Key that DashboardAspect.DASHBOARD passes to Injection to get the navigation repository.
 */
internal class NavigationRepositoryToken : t<NavigationContract.NavigationRepository>()

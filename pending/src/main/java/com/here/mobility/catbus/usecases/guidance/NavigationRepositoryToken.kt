package com.here.mobility.catbus.usecases.guidance

import com.e.a.a.t
import com.here.mobility.navigation.NavigationContract

/**
 * Key that DashboardAspect.DASHBOARD passes to Injection to get the navigation repository.
 */
class NavigationRepositoryToken : t<NavigationContract.NavigationRepository>()

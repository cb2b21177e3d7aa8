package com.here.mobility.catbus.usecases.guidance

import com.e.a.a.t
import com.here.mobility.navigation.maneuvers.DriveStatusRepository

/**
 * Key that DashboardAspect.DASHBOARD passes to Injection to get the drive status repository.
 */
class DriveStatusRepositoryToken : t<DriveStatusRepository>()

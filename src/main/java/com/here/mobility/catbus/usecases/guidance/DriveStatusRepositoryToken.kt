/*
 * Type token that lets Injection look up DriveStatusRepository by its full type.
 */
package com.here.mobility.catbus.usecases.guidance

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.maneuvers.DriveStatusRepository

internal class DriveStatusRepositoryToken : TypeReference<DriveStatusRepository>()

/*
 * Type token that lets Kodein resolve the bound DriveSpeedDetectorRepository, as
 * MpaDriveStatusRepositoryFactory does.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.DriveSpeedDetectorRepository

internal class DriveSpeedDetectorRepositoryReference : TypeReference<DriveSpeedDetectorRepository>()

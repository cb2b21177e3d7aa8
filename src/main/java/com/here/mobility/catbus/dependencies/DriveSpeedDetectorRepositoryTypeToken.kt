package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.navigation.DriveSpeedDetectorRepository

// Type token for looking up the DriveSpeedDetectorRepository binding.
internal class DriveSpeedDetectorRepositoryTypeToken : TypeReference<DriveSpeedDetectorRepository>()

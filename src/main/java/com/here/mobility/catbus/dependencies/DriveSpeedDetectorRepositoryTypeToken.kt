package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.navigation.DriveSpeedDetectorRepository

// Type token for looking up the DriveSpeedDetectorRepository binding.
internal class DriveSpeedDetectorRepositoryTypeToken : t<DriveSpeedDetectorRepository>()

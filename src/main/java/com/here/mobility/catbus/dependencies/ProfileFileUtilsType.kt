package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.utils.FileUtils

/**
 * Fixes FileUtils as the type argument of TypeReference.
 */
internal class ProfileFileUtilsType : TypeReference<FileUtils>()

package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.utils.FileUtils

/**
 * Fixes FileUtils as the type argument of t.
 */
internal class ProfileFileUtilsType : t<FileUtils>()

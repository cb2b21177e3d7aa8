package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.navigation.MpaPositionRepository

/**
 * The MpaPositionRepository argument can be read back from the generic superclass.
 */
class DependenciesKtApplicationDependencies1_Singleton54 : t<MpaPositionRepository>()

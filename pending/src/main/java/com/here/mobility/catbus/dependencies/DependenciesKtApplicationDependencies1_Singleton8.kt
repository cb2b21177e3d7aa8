package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.model.StoreProvider

/**
 * StoreProvider here matches the return type of DependenciesKtApplicationDependencies1_10.
 */
class DependenciesKtApplicationDependencies1_Singleton8 : t<StoreProvider>()

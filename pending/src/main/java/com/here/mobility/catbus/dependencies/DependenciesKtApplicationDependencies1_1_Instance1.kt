package com.here.mobility.catbus.dependencies

import android.content.Context
import com.e.a.a.t

/**
 * Context argument; DependenciesKtApplicationDependencies1_1 casts its lookup result to Context.
 */
class DependenciesKtApplicationDependencies1_1_Instance1 : t<Context>()

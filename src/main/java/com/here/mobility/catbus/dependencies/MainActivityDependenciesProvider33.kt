/*
 * Gives MainFlowViewModel a runtime type representation by subclassing TypeReference with it as
 * the argument.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.main.MainFlowViewModel

internal class MainActivityDependenciesProvider33 : TypeToken<MainFlowViewModel>()

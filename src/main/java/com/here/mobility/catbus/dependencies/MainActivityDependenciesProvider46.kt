/*
 * Subclasses TypeReference with SignUpInteractor so that type stays readable at runtime for
 * container lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as TypeToken
import com.here.mobility.catbus.usecases.signup.SignUpInteractor

internal class MainActivityDependenciesProvider46 : TypeToken<SignUpInteractor>()

/*
 * Type token that carries FlavourBehaviour so Kodein can match its binding by type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.main.FlavourBehaviour

internal class DependenciesKtApplicationDependencies1_Singleton56 : TypeReference<FlavourBehaviour>()

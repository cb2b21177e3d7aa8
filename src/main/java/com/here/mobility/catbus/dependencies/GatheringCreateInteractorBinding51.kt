/*
 * Captures GatheringCreateInteractor as a Kodein key; applicationDependencies creates one per
 * lookup via GatheringCreateInteractorBinding.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.usecases.gatherings.create.GatheringCreateInteractor

internal class GatheringCreateInteractorBinding51 : TypeReference<GatheringCreateInteractor>()

/*
 * Captures MobilitySdkRepository as a Kodein key; the taxi tokens capture this same type.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class PTOffersMobilitySdkRepositoryToken : TypeReference<MobilitySdkRepository>()

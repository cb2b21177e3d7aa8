/*
 * Captures MobilitySdkRepository as a Kodein key, the same type the planner and offers tokens use.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.MobilitySdkRepository

internal class TaxiBookingMobilitySdkRepositoryToken : TypeReference<MobilitySdkRepository>()

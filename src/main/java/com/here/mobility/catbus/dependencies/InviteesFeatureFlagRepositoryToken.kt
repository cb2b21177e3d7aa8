/*
 * Captures FeatureFlagRepository, the same type as TaxiBookingFeatureFlagRepositoryToken, as a
 * Kodein key.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.FeatureFlagRepository

internal class InviteesFeatureFlagRepositoryToken : TypeReference<FeatureFlagRepository>()

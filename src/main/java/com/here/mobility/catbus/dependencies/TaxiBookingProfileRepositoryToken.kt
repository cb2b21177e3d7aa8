/*
 * Captures ProfileRepository as the Kodein key for the taxi booking profile lookup.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.users.ProfileRepository

internal class TaxiBookingProfileRepositoryToken : TypeReference<ProfileRepository>()

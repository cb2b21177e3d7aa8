/*
 * Kodein type token that resolves the FeatureFlagRepository passed into InviteesInteractor.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.model.FeatureFlagRepository

internal class FeatureFlagRepositoryToken : TypeReference<FeatureFlagRepository>()

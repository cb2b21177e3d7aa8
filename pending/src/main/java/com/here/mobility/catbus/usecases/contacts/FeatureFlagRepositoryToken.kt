package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.core.model.FeatureFlagRepository

/**
 * Token key resolving the FeatureFlagRepository that is passed to InviteesInteractor.
 */
class FeatureFlagRepositoryToken : t<FeatureFlagRepository>()

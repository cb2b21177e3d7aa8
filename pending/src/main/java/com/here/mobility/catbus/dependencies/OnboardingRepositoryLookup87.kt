package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.core.model.OnboardingRepository

/**
 * Empty subclass whose only content is the OnboardingRepository type argument.
 */
class OnboardingRepositoryLookup87 : t<OnboardingRepository>()

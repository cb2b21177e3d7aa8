/*
 * Persistence type token, paired with the "onboarding" tag in
 * OnboardingPersistenceRepositoryProvider86.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.Persistence

internal class PersistenceLookup86 : TypeReference<Persistence>()

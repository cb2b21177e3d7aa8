/*
 * Context type token that OnboardingPersistenceRepositoryProvider89 uses for its lookup.
 */
package com.here.mobility.catbus.dependencies

import android.content.Context
import com.github.salomonbrys.kodein.TypeReference

internal class ContextLookup89 : TypeReference<Context>()

/*
 * Typed Kodein key capturing SchedulerProvider as a generic type reference for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class SchedulerProviderToken : TypeReference<SchedulerProvider>()

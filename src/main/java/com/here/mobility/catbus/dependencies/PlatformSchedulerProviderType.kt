package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Fixes SchedulerProvider as the type argument of TypeReference.
 */
internal class PlatformSchedulerProviderType : TypeReference<SchedulerProvider>()

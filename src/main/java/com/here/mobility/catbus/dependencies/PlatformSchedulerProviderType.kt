package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Fixes SchedulerProvider as the type argument of t.
 */
internal class PlatformSchedulerProviderType : t<SchedulerProvider>()

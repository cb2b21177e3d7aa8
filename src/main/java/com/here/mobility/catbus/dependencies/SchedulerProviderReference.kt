/*
 * Type token for the SchedulerProvider binding, from which the front and background schedulers are
 * taken.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class SchedulerProviderReference : TypeReference<SchedulerProvider>()

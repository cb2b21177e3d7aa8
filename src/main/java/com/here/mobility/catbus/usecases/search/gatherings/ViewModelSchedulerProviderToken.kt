/*
 * Captures SchedulerProvider for the scheduler the fragment hands to the view model.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class ViewModelSchedulerProviderToken: TypeReference<SchedulerProvider>()

package com.here.mobility.catbus.usecases.search.gatherings

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Key for the scheduler given to GatheringPageInteractor, separate from
 * ViewModelSchedulerProviderToken.
 */
class SchedulerProviderToken: t<SchedulerProvider>()

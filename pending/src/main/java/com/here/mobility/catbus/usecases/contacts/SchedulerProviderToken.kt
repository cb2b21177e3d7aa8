package com.here.mobility.catbus.usecases.contacts

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Token key resolving the SchedulerProvider that is given to ContactsViewModel.
 */
class SchedulerProviderToken : t<SchedulerProvider>()

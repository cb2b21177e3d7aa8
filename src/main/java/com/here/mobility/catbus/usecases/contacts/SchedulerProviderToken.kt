package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.core.utils.SchedulerProvider

/**
 * Token key resolving the SchedulerProvider that is given to ContactsViewModel.
 */
internal class SchedulerProviderToken : t<SchedulerProvider>()

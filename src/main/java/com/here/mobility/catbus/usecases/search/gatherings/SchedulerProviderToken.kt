/*
 * Captures SchedulerProvider for the scheduler handed to the page interactor.
 */
package com.here.mobility.catbus.usecases.search.gatherings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class SchedulerProviderToken: TypeReference<SchedulerProvider>()

/*
 * Kodein type token that resolves the SchedulerProvider handed to ContactsViewModel.
 */
package com.here.mobility.catbus.usecases.contacts

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

internal class SchedulerProviderToken : TypeReference<SchedulerProvider>()

package com.here.mobility.catbus.usecases.settings

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.core.utils.SchedulerProvider

// Type token used to look up SchedulerProvider in the Kodein container
internal class SchedulerProviderBinding : TypeReference<SchedulerProvider>()

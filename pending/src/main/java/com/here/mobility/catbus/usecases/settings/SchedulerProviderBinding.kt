package com.here.mobility.catbus.usecases.settings

import com.e.a.a.t
import com.here.mobility.catbus.core.utils.SchedulerProvider

// Type token used to look up SchedulerProvider in the Kodein container
class SchedulerProviderBinding : t<SchedulerProvider>()

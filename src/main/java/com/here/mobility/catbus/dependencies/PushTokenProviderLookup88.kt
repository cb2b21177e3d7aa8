package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference as t
import com.here.mobility.catbus.notifications.PushTokenProvider

/**
 * Empty subclass whose only content is the PushTokenProvider type argument.
 */
internal class PushTokenProviderLookup88 : t<PushTokenProvider>()

package com.here.mobility.catbus.dependencies

import com.e.a.a.t
import com.here.mobility.catbus.notifications.PushTokenProvider

/**
 * Empty subclass whose only content is the PushTokenProvider type argument.
 */
class PushTokenProviderLookup88 : t<PushTokenProvider>()

/*
 * Subclassing TypeReference fixes PushTokenProvider as the type key for lookups.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.PushTokenProvider

internal class PushTokenProviderLookup88 : TypeReference<PushTokenProvider>()

/*
 * Captures PushTokenUpdater as a Kodein key, created per lookup by PushTokenUpdaterFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.PushTokenUpdater

internal class PushTokenUpdaterBinding23 : TypeReference<PushTokenUpdater>()

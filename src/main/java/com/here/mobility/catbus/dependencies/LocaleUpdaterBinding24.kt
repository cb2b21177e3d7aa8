/*
 * Kodein key for LocaleUpdater, created per lookup by LocaleUpdaterFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.LocaleUpdater

internal class LocaleUpdaterBinding24 : TypeReference<LocaleUpdater>()

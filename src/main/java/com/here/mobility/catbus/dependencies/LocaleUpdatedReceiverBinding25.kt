/*
 * Captures LocaleUpdatedReceiver as a Kodein key, created per lookup by
 * LocaleUpdatedReceiverFactory.
 */
package com.here.mobility.catbus.dependencies

import com.github.salomonbrys.kodein.TypeReference
import com.here.mobility.catbus.notifications.LocaleUpdatedReceiver

internal class LocaleUpdatedReceiverBinding25 : TypeReference<LocaleUpdatedReceiver>()

/*
 * Sealed base for the settings screen's view states that the fragment draws.
 */
package com.here.mobility.catbus.usecases.settings

sealed class SettingsData

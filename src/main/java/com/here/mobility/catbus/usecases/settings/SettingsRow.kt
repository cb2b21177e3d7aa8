/*
 * Sealed base for list rows, so the adapter's when branches cover every type.
 */
package com.here.mobility.catbus.usecases.settings

sealed class SettingsRow

/*
 * Sealed base for setting-list screen states such as loading and display.
 */
package com.here.mobility.catbus.usecases.settings

sealed class SettingData

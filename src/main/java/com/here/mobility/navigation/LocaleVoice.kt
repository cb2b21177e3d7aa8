package com.here.mobility.navigation

import java.util.Locale

/**
 * Built-in voice to speak navigation instructions. Can be configured with any existing locale.
 */
data class LocaleVoice(val locale: Locale) : Voice()

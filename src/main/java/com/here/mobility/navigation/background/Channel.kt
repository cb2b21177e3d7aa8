/*
 * Pairs a notification channel id with the string resource of its name.
 */
package com.here.mobility.navigation.background

import androidx.annotation.StringRes

data class Channel(val channelId: String, @StringRes val channelName: Int)

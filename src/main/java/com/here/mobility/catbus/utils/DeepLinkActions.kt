/*
 * Callback interface that receives a parsed deep link when one is opened.
 */
package com.here.mobility.catbus.utils

import com.here.mobility.catbus.core.data.DeepLink

interface DeepLinkActions {
    fun onDeepLinkOpened(deepLink: DeepLink)
}

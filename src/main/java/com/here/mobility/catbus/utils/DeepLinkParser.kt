/*
 * Turns an incoming Intent into a DeepLink. The intent's data string is parsed as a Uri. If its
 * last path segment, upper-cased, names a DeepLinkScreenName, the matching DeepLink is built from
 * the query parameters. Otherwise checkForMpLinks inspects the media_source parameter, and a null
 * intent or an unmatched link gives DeepLinkEmpty.
 */
package com.here.mobility.catbus.utils

import android.content.Intent
import android.net.Uri
import com.here.mobility.catbus.core.data.DeepLink
import com.here.mobility.catbus.core.data.DeepLinkScreenName
import com.here.mobility.catbus.core.data.RideDirection

object DeepLinkParser {

    private const val MEDIA_SOURCE_PARAM = "media_source"
    private const val MP_DEEPLINK_MEDIA_SOURCE = "MP-LINKS-PROD"
    private const val DEV_MP_DEEPLINK_MEDIA_SOURCE = "test-MP-DEV"

    private const val URL_KEY_GATHERING_ID = "gId"
    private const val URL_KEY_RIDE_ID = "rId"
    private const val URL_KEY_GROUP_ID = "gId"
    private const val URL_KEY_DIRECTION_ID = "direction"

    /**
     * Example: a data string ending in /ride?rId=7 has the last segment "ride", which is
     * upper-cased to RIDE and gives DeepLinkRide("7"). Id parameters that are absent become empty
     * strings.
     */
    fun convertIntentToDeepLink(intent: Intent?): DeepLink {
        val intentData = intent?.dataString?.let { Uri.parse(it) }
        intentData?.let {
            val gatheringId = it.getQueryParameter(URL_KEY_GATHERING_ID) ?: ""
            val rideId = it.getQueryParameter(URL_KEY_RIDE_ID) ?: ""
            val groupId = it.getQueryParameter(URL_KEY_GROUP_ID) ?: ""
            val directionParam = it.getQueryParameter(URL_KEY_DIRECTION_ID)
            // The direction name is matched ignoring case. A missing or unknown parameter
            // defaults to TO.
            val direction = directionParam?.let { param ->
                RideDirection.values().firstOrNull { d -> d.name.equals(param, ignoreCase = true) }
            } ?: RideDirection.TO

            var screenParam = it.lastPathSegment
            // The return inside these inline lets exits convertIntentToDeepLink itself, so a
            // recognised screen never reaches the media-source check.
            screenParam?.toUpperCase()?.let { param ->
                if (DeepLinkScreenName.values().map { it.name }.contains(param)) {
                    val screenName = DeepLinkScreenName.valueOf(param)
                    return when (screenName) {
                        DeepLinkScreenName.GROUPS -> DeepLink.DeepLinkGroups(groupId)
                        DeepLinkScreenName.GATHERINGS -> DeepLink.DeepLinkGatherings()
                        DeepLinkScreenName.RIDES, DeepLinkScreenName.GATHERING -> DeepLink.DeepLinkGathering(gatheringId, direction)
                        DeepLinkScreenName.RIDE -> DeepLink.DeepLinkRide(rideId)
                        DeepLinkScreenName.BOOKINGS -> DeepLink.DeepLinkBookings(rideId)
                        DeepLinkScreenName.MYRIDES -> DeepLink.DeepLinkMyRides()
                    }
                }
            }
        }
        return checkForMpLinks(intentData)
    }

    /**
     * Returns DeepLinkMyRides only when media_source equals one of the two constants. A null Uri,
     * a missing parameter or any other value gives DeepLinkEmpty.
     */
    private fun checkForMpLinks(uri: Uri?): DeepLink {
        uri?.getQueryParameter(MEDIA_SOURCE_PARAM)?.let {
            return when (it) {
                MP_DEEPLINK_MEDIA_SOURCE -> DeepLink.DeepLinkMyRides()
                DEV_MP_DEEPLINK_MEDIA_SOURCE -> DeepLink.DeepLinkMyRides()
                else -> DeepLink.DeepLinkEmpty()
            }
        }
        return DeepLink.DeepLinkEmpty()
    }
}

/*
 * Invalid deep link event, plus constants naming the gathering object and the user-not-invited
 * error.
 */
package com.here.mobility.catbus.analytics

import com.here.mobility.catbus.core.data.AnalyticsEvent

/** Generic event
 * */
class InvalidDeepLink : AnalyticsEvent("InvalidDeepLink") {
    companion object {
        const val OBJECT_GATHERING = "Gathering"
        const val ERROR_USER_NOT_INVITED = "UserNotInvited"
    }
}

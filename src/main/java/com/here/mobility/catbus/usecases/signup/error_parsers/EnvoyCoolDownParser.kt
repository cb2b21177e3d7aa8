/*
 * Gives a cool-down only for HTTP 401 responses: the current local time in milliseconds plus
 * 60000. Every other failure gives null, so callers fall through to their other checks.
 */
package com.here.mobility.catbus.usecases.signup.error_parsers

import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.usecases.signup.CoolDownParser

import retrofit2.HttpException

class EnvoyCoolDownParser : CoolDownParser {

    override fun parseCoolDown(throwable: Throwable): Long? {
        return if (throwable is HttpException && throwable.code() == 401) {
            getCoolDownTimeStamp(throwable)
        } else null
    }

    // Cool down for one minute from now.
    private fun getCoolDownTimeStamp(exception: HttpException): Long {
        return Now.asLocalTime.toMillis() + 60000
    }
}

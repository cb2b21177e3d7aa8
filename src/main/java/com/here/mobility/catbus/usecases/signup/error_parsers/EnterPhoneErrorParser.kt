/*
 * Turns a failure in the phone-entry signup step into a StepEnterPhone state plus an optional
 * cool-down value. The cool-down parser is asked first, and any value it gives yields SERVER_ERROR
 * with that value. Otherwise an HTTP 400 means INVALID_PHONE, an IOException means
 * CONNECTIVITY_ERROR, and anything else means SERVER_ERROR, all with no cool-down. The default
 * parser answers only for HTTP 429.
 */
package com.here.mobility.catbus.usecases.signup.error_parsers

import com.here.mobility.catbus.usecases.signup.CoolDownParser
import com.here.mobility.catbus.usecases.signup.SignupErrorParser
import com.here.mobility.catbus.usecases.signup.SignupState.StepEnterPhone

import retrofit2.HttpException

import java.io.IOException
import java.util.concurrent.TimeUnit

const val SERVER_ERROR_CODE_TOO_MANY_REQUESTS = 429

class EnterPhoneErrorParser(
    private val coolDownParser: CoolDownParser = Auth0CoolDownParser()
) : SignupErrorParser<StepEnterPhone> {

    override fun parseError(throwable: Throwable): Pair<StepEnterPhone, Long?> {
        // A cool-down wins over the checks below, even for a 400 if an injected parser returns a
        // value for it.
        coolDownParser.parseCoolDown(throwable)?.let {
            return StepEnterPhone.SERVER_ERROR to it
        }
        return when {
            throwable.isInvalidPhone -> StepEnterPhone.INVALID_PHONE
            throwable is IOException -> StepEnterPhone.CONNECTIVITY_ERROR
            else -> StepEnterPhone.SERVER_ERROR
        } to null
    }

    // An HTTP 400 response means the phone number was rejected.
    private val Throwable.isInvalidPhone: Boolean get() {
        if (this !is HttpException) return false
        return code() == 400
    }

    class Auth0CoolDownParser : CoolDownParser {

        companion object {
            private const val COOL_DOWN_PERIOD_HEADER = "x-ratelimit-reset"
        }
        override fun parseCoolDown(throwable: Throwable): Long? {
            return if (throwable is HttpException && throwable.code() == SERVER_ERROR_CODE_TOO_MANY_REQUESTS) {
                getCoolDownTimeStamp(throwable)
            } else null
        }

        private fun getCoolDownTimeStamp(exception: HttpException): Long {
            // The header value is read as seconds and turned into milliseconds, so "30" gives
            // 30000, while a missing response or header gives 0.
            return TimeUnit.SECONDS.toMillis(exception.response()?.headers()?.get(COOL_DOWN_PERIOD_HEADER)?.toLong() ?: 0L)
        }
    }
}

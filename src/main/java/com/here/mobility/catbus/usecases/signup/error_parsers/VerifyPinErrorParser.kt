package com.here.mobility.catbus.usecases.signup.error_parsers

import com.here.mobility.catbus.usecases.signup.CoolDownParser
import com.here.mobility.catbus.usecases.signup.SignupErrorParser
import com.here.mobility.catbus.usecases.signup.SignupState.StepPinCode
import com.here.mobility.catbus.usecases.signup.asStatusRuntimeException
import io.grpc.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import retrofit2.HttpException

import java.io.IOException

private const val PIN_CODE_ERROR = 16

class VerifyPinErrorParser(
    private val coolDownParser: CoolDownParser = EnvoyCoolDownParser(),
    private val moshi: Moshi
) : SignupErrorParser<StepPinCode> {

    /**
     * Built once, on first use.
     */
    private val parserAdapter: JsonAdapter<ErrorBody> by lazy { moshi.adapter(ErrorBody::class.java) }

    override fun parseError(throwable: Throwable): Pair<StepPinCode, Long?> {
        val coolDown = coolDownParser.parseCoolDown(throwable)
        // An invalid PIN is checked first, so it is reported even when a cool-down applies. Only
        // after that does a cool-down return SERVER_ERROR with its time.
        return when {
            throwable.isInvalidPinCode -> StepPinCode.INVALID_PIN
            coolDown != null -> return StepPinCode.SERVER_ERROR to coolDown
            throwable is IOException -> StepPinCode.CONNECTIVITY_ERROR
            else -> StepPinCode.SERVER_ERROR
        } to null
    }

    // Parses the error body and checks for the invalid PIN error code.
    // The SDK refuses a wrong PIN with a gRPC INVALID_ARGUMENT in the cause chain.
    private val Throwable.isInvalidPinCode: Boolean get() {
        if (this !is HttpException) return asStatusRuntimeException()?.status?.code == Status.Code.INVALID_ARGUMENT
        // Any null along the chain, a body that does not parse, or a null code means the PIN is
        // not treated as invalid.
        return (response()?.errorBody()?.string()?.let { runCatching { parserAdapter.fromJson(it) }.getOrNull() })?.code == PIN_CODE_ERROR
    }

    private data class ErrorBody(val code: Int?)
}

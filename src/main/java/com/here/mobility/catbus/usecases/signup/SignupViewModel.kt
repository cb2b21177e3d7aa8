/*
 * Drives the signup screen through phone entry, PIN verification and full-name entry, keeping all
 * input and the current SignupState in one SignupData value. Typed events validate input locally
 * and replace that value. Submit events start requests through handleSingle or subscribeFront,
 * whose callbacks set the loading, error or next-step state and then call into SignupActions.
 * Phone and PIN errors pass through the error parsers, which also supply a cool-down timestamp,
 * and a countdown timer re-emits the view data every second while a cool-down runs. An expired
 * token status triggers one hash refresh and a silent retry.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.CountDownTimer
import com.here.mobility.catbus.analytics.ERROR_CODE
import com.here.mobility.catbus.analytics.LogInSuccess
import com.here.mobility.catbus.analytics.SignUpError
import com.here.mobility.catbus.analytics.SignUpSuccess
import com.here.mobility.catbus.core.data.ProfileData
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.SignUpStepsRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.ErrorBehaviour
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.subscribeFront
import com.here.mobility.catbus.framework.NoOverlay
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayData
import com.here.mobility.catbus.framework.ReactViewModel
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryData
import com.here.mobility.catbus.usecases.signup.choose_country_code.CountryProvider
import com.here.mobility.catbus.usecases.signup.error_parsers.EnterPhoneErrorParser
import com.here.mobility.catbus.usecases.signup.error_parsers.VerifyPinErrorParser
import retrofit2.HttpException
import io.grpc.Status as Status
import io.grpc.StatusRuntimeException as StatusRuntimeException

/**
 * Holds the same number as the private CHOOSE_COUNTRY_CODE_REQUEST_ID below, which is the id that
 * onResult dispatches on.
 */
const val REQUEST_COUNTRY_CODE = 98745

// The exception's status code is compared with UNAUTHENTICATED's.
internal fun Throwable.isC2sTokenExpired(): Boolean =
        asStatusRuntimeException()?.let { it.status.code == Status.UNAUTHENTICATED.code } ?: false

// Walks the cause chain until a status exception is found.
internal fun Throwable.asStatusRuntimeException(): StatusRuntimeException? =
        if (this is StatusRuntimeException) this
        else if (cause != null) cause!!.asStatusRuntimeException()
        else null

/**
 * simCountryIso is used only to pick the starting country code; the other dependencies serve the
 * requests, analytics, error parsing and navigation.
 */
class SignupViewModel(
        simCountryIso: String,
        private val countryProvider: CountryProvider,
        internal val actions: SignupActions,
        private val signUpInteractor: SignUpInteractor,
        private val profileInteractor: ProfileInteractor,
        private val analyticsRepository: AnalyticsRepository,
        private val enterPhoneErrorParser: EnterPhoneErrorParser,
        private val signUpStepsRepository: SignUpStepsRepository,
        private val pinCodeErrorParser: VerifyPinErrorParser,
        private val overlayActions: OverlayActions,
        schedulers: SchedulerProvider) : BaseReactViewModel<SignupData>(schedulers) {

    /**
     * Starts at the phone step with nothing entered. The country code comes from the SIM's ISO
     * code via the country provider.
     */
    override val initialViewData = SignupData(
            state = SignupState.StepEnterPhone.REQUIRED,
            countryCode = getDefaultCountryCode(simCountryIso))

    /**
     * The validators are created on first use. Each returns a SignupState for the text it is
     * given, and that state is stored directly.
     */
    private val phoneValidator by lazy { PhoneValidator() }
    private val fullNameValidator by lazy { FullNameValidator() }
    private val pinCodeValidator by lazy { PinCodeValidator() }

    /**
     * Non-null only while a cool-down countdown runs. onFinish and onCleared set it back to null,
     * which lets startCoolDownCountIfNotAlreadyRunning start a new one.
     */
    private var updateCoolDownTimer: UpdateCoolDownTask? = null

    /**
     * Counts token refreshes. It is only ever incremented, so only the first expired-token error
     * of this view model gets a refresh and silent retry; later ones get DO_NOTHING.
     */
    private var sdkRetries = 0

    /**
     * The view data built from the current one.
     */
    private fun updateViewData(newViewData: (SignupData) -> SignupData) = updateViewData<SignupData>(false, newViewData)
    /**
     * Passed to handleSingle for c2s token errors. The when picks the behaviour, and every branch
     * pairs it with NoOverlay, so no overlay is shown.
     */
    private fun c2sErrorTransformation(error: Throwable): Pair<ErrorBehaviour, OverlayData> = when {
        // If the c2s token has expired, refresh it and retry once
        error.isC2sTokenExpired() && sdkRetries == 0 -> {
            signUpInteractor.refreshSdkHash()
            // Incrementing here makes the sdkRetries == 0 guard fail on the next expired-token
            // error.
            sdkRetries++
            ErrorBehaviour.SILENT_RETRY
        }
        else -> ErrorBehaviour.DO_NOTHING
    } to NoOverlay

    private fun getDefaultCountryCode(countryIso: String) =
            countryProvider.getCountryCodeByIso(countryIso).phoneCode

    /**
     * Ticks every 1000 ms until millisInFuture has elapsed. Each tick, and the finish, re-posts
     * the current view data unchanged with true as the flag, giving observers a fresh emission
     * while the cool-down runs.
     */
    inner class UpdateCoolDownTask(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            postUpdate()
        }

        override fun onFinish() {
            postUpdate()
            // Clearing the field after the final post allows a later cool-down to start a new
            // timer.
            updateCoolDownTimer = null
        }

        private fun postUpdate() {
            updateViewData(viewDataValue(), true)
        }
    }

    /**
     * Sets the full-name step's error state regardless of which step is showing. An HttpException
     * means the server answered with an error status, so it becomes SERVER_ERROR; any other
     * throwable becomes CONNECTIVITY_ERROR. Loading is cleared in both cases.
     */
    private fun parseThrowableOnError(throwable: Throwable) {
        updateViewData {
            when (throwable) {
                is HttpException -> it.copy(
                        state = SignupState.StepFullName.SERVER_ERROR,
                        isLoading = false)
                else -> it.copy(
                        state = SignupState.StepFullName.CONNECTIVITY_ERROR,
                        isLoading = false)
            }
        }
    }

    /**
     * Splits typed text into a country code found in countryProvider.countryList and the rest. A
     * leading 00 becomes +, and only text starting with + and at least 2 characters long is
     * matched. For example, 00447700900123 becomes +447700900123 and the prefix checked is +447;
     * if the first matching entry has phoneCode +44, the result is (+44, 7700900123).
     */
    private fun splitPhoneCode(phone: String): Pair<String?, String> {

        val processedPhone = when {
            phone.startsWith("00") -> phone.replaceFirst("00", "+")
            else -> phone
        }

        val pair = when {
            !processedPhone.startsWith("+") || processedPhone.length < 2 -> Pair<String?, String>(
                    null, processedPhone)
            else -> {
                // we cut off the rest of the phone, as it can't be longer than 3 digits. This is
                // achieved by cutting the string from 0 to either 3 or then length of the phone
                // number, dpending on which is shortest.
                val phonePrefix = processedPhone
                        .slice(0..minOf(3, processedPhone.length - 1))

                // Keeps every entry whose phoneCode is a prefix of those first (up to four)
                // characters. When several entries match, the first one in list order is used.
                val countryCodeEntry = countryProvider
                        .countryList
                        .filter { phonePrefix.startsWith(it.phoneCode) }

                when (countryCodeEntry.size) {
                    0 -> Pair(null, processedPhone)
                    else -> Pair(countryCodeEntry[0].phoneCode, processedPhone)
                }
            }
        }

        // Cut the phone code out from the rest of the phone
        val backedUpPhone = when (pair.first) {
            // Without a code, the text is returned exactly as typed, so a 00 prefix is kept and
            // not converted to +.
            null -> phone
            else -> {
                val phoneCode = pair.first
                // Drops as many characters as the code is long from the converted string, which
                // starts with that code because of the startsWith filter.
                pair.second.drop(phoneCode!!.length)
            }
        }

        return Pair(first = pair.first, second = backedUpPhone)
    }

    /**
     * Trims the name before saving it. On success the step is marked VALID, recorded in
     * signUpStepsRepository, and the returned value is handed to actions; errors go through
     * parseThrowableOnError.
     */
    private fun updateFullName(fullName: String) {
        addDisposable(profileInteractor.updateFullName(fullName.trim())
                .subscribeFront(
                        onSuccess = {
                            updateViewData {
                                it.copy(state = SignupState.StepFullName.VALID, isLoading = false)
                            }
                            signUpStepsRepository.onFullNameEntered()
                            actions.onFullNameAccepted(it)
                        },
                        onError = {
                            logE(throwable = it)
                            parseThrowableOnError(it)
                        },
                        onLoading = { updateViewData { it.copy(isLoading = true) } },
                        schedulers = schedulers))
    }

    /**
     * Sends the country code and number concatenated. Errors are mapped by enterPhoneErrorParser
     * to a state and a cool-down timestamp; a null error returns before anything is updated.
     * Success moves to the PIN step and then notifies actions.
     */
    private fun verifyPhone(countryCode: String, phone: String) {

        handleSingle(
                overlayActions = overlayActions,
                actions = actions,
                rx = {
                    signUpInteractor.verifyPhone(countryCode + phone)
                },
                onLoading = {
                    updateViewData {
                        it.copy(isLoading = true)
                    }
                },
                onError = {
                    logE("Could not verify phone", it)
                    it ?: return@handleSingle

                    val (newState, coolDownTimeStamp) = enterPhoneErrorParser.parseError(it)
                    updateViewData {
                        it.copy(
                                state = newState,
                                isLoading = false,
                                coolDownTimeStamp = coolDownTimeStamp)
                    }
                },
                c2sTokenErrorBehaviour = ::c2sErrorTransformation,
                schedulers = schedulers,
                onWin = { normalizedPhone ->
                    // Remove the leading country code, as the phone is stored separately
                    updateViewData {
                        // removePrefix leaves the number unchanged when it does not start with
                        // countryCode.
                        it.copy(
                                state = SignupState.StepPinCode.REQUIRED,
                                isLoading = false,
                                phone = normalizedPhone.removePrefix(countryCode))
                    }
                    actions.onPhoneEntered()
                })
    }

    /**
     * Authenticates with the stored country code plus phone and the given PIN. Errors are mapped
     * by pinCodeErrorParser, and only HttpException errors are also logged as SignUpError
     * analytics. On success the step moves to full name, prefilled with the name from the result.
     */
    private fun verifyPinCode(pinCode: String) {

        handleSingle(
                overlayActions = overlayActions,
                actions = actions,
                rx = {
                    signUpInteractor.authenticate(
                            viewDataValue().countryCode + viewDataValue().phone,
                            pinCode)
                },
                onLoading = {
                    updateViewData {
                        it.copy(isLoading = true)
                    }
                },
                onError = {
                    logE("Error in verifyPinCode: ", it)
                    it ?: return@handleSingle

                    val (newState, coolDownTimeStamp) = pinCodeErrorParser.parseError(it)
                    updateViewData {
                        it.copy(
                                state = newState,
                                isLoading = false, coolDownTimeStamp = coolDownTimeStamp)
                    }

                    if (it is HttpException) {
                        analyticsRepository.logEvent(SignUpError().apply {
                            putParam(ERROR_CODE.with(it.localizedMessage))
                        })
                    }

                },
                c2sTokenErrorBehaviour = ::c2sErrorTransformation,
                schedulers = schedulers,
                onWin = {
                    val fullName = it.name
                    updateViewData {
                        it.copy(
                                state = SignupState.StepFullName.REQUIRED,
                                isLoading = false,
                                fullName = fullName)
                    }

                    // A user without a name has just signed up, otherwise it is a log in
                    val signUpEvent = when (it.name.isEmpty()) {
                        true -> SignUpSuccess()
                        else -> LogInSuccess()
                    }
                    analyticsRepository.logEvent(signUpEvent)

                    actions.onPinCodeVerified(fullName)
                })
    }

    /**
     * Replaces the state with back() of the current state and clears any cool-down timestamp
     * before the base handles the press. For example, StepPinCode.REQUIRED becomes
     * StepEnterPhone.VALID.
     */
    override fun onBackPress(): Boolean {

        updateViewData {
            it.copy(state = viewDataValue().state.back(), coolDownTimeStamp = null)
        }

        return super.onBackPress()
    }

    fun onChooseCountryCodeClicked() {
        actions.onChooseCountryCodeClicked(CHOOSE_COUNTRY_CODE_REQUEST_ID)
    }

    /**
     * Resets the view data to its initial value and cancels a running countdown so that it stops
     * posting updates.
     */
    override fun onCleared() {
        super.onCleared()
        updateViewData { initialViewData }
        updateCoolDownTimer?.cancel()
        updateCoolDownTimer = null
    }

    /**
     * Does nothing when the code is unchanged; otherwise the current phone is revalidated and
     * stored together with the new code.
     */
    fun onCountryCodeSelected(countryData: CountryData) {
        if (viewDataValue().countryCode != countryData.phoneCode) {
            updateViewData {
                it.copy(
                        state = phoneValidator.validatePhone(it.phone),
                        countryCode = countryData.phoneCode)
            }
        }
    }

    /**
     * Handles three cases. A local name that differs from fullNameFromServer is sent to the
     * server. With no cached profile, observe() is followed until it reports Completed or Error.
     * Otherwise the cached profile is accepted at once. A Completed result with a null profile is
     * ignored.
     */
    fun onFullNameSubmitted(fullNameFromServer: String?) {
        val currentProfile = profileInteractor.get().profile
        when {
            // Update the full name if it differs from the provided value
            viewDataValue().fullName != fullNameFromServer -> {
                updateFullName(viewDataValue().fullName)
            }
            // Without a local profile, wait for the profile to be resolved
            currentProfile == null -> {
                addDisposable(profileInteractor.observe()
                        .subscribeFront(
                                onSuccess = {
                                    when (it) {
                                        is ProfileData.Completed -> it.profile?.let { user ->
                                            signUpStepsRepository.onFullNameEntered()
                                            actions.onFullNameAccepted(user)
                                        }
                                        is ProfileData.Error -> {
                                            logE(throwable = it.throwable)
                                            parseThrowableOnError(it.throwable)
                                        }
                                        else -> {}
                                    }
                                },
                                onError = {
                                    logE(throwable = it)
                                    parseThrowableOnError(it)
                                },
                                onLoading = {
                                    updateViewData { it.copy(isLoading = true) }
                                },
                                schedulers = schedulers))
            }
            else -> {
                signUpStepsRepository.onFullNameEntered()
                actions.onFullNameAccepted(currentProfile)
            }
        }
    }

    /**
     * Always replaces the name and the state, even when the text is unchanged, unlike the phone
     * and PIN handlers.
     */
    fun onFullNameTypedEvent(fullName: String) {
        updateViewData {
            it.copy(
                    state = fullNameValidator.validateName(fullName),
                    fullName = fullName)
        }
    }

    fun onPhoneSubmitted() {
        verifyPhone(viewDataValue().countryCode, viewDataValue().phone)
    }

    /**
     * Ignores text identical to what is stored. The text is split by splitPhoneCode: a detected
     * code replaces the current one, otherwise the current code is kept, and only the remaining
     * part is validated and stored.
     */
    fun onPhoneTypedEvent(phone: String) {
        if (viewDataValue().phone != phone) {
            val (countryPrefix, backedUpPhone) = splitPhoneCode(phone)

            updateViewData {
                it.copy(
                        state = phoneValidator.validatePhone(backedUpPhone),
                        countryCode = countryPrefix ?: viewDataValue().countryCode,
                        phone = backedUpPhone)
            }
        }
    }

    /**
     * Submits the PIN saved by onPinCodeTyped, not a passed-in value.
     */
    fun onPinCodeSubmitted() {
        verifyPinCode(viewDataValue().pinCode)
    }

    fun onPinCodeTyped(pinCode: String) {
        if (viewDataValue().pinCode != pinCode) {
            updateViewData {
                it.copy(
                        state = pinCodeValidator.validatePinCode(pinCode),
                        pinCode = pinCode)
            }
        }
    }

    /**
     * Only the country-picker id is handled, and its result is cast to CountryData, so any other
     * Result type there throws ClassCastException. Other ids are logged and ignored.
     */
    override fun onResult(requestId: Int, result: Result) {

        when (requestId) {
            CHOOSE_COUNTRY_CODE_REQUEST_ID -> onCountryCodeSelected(result as CountryData)
            else -> logE("Request $requestId invalid in OnResult")
        }
    }

    fun startCoolDownCountIfNotAlreadyRunning() {
        if (updateCoolDownTimer == null) {
            // The duration is coolDownPeriod from the view data, in milliseconds as CountDownTimer
            // expects.
            updateCoolDownTimer = UpdateCoolDownTask(viewDataValue().coolDownPeriod)
            (updateCoolDownTimer as CountDownTimer).start()
        }
    }

    companion object {
        private const val CHOOSE_COUNTRY_CODE_REQUEST_ID = 98745
    }
}

/*
 * Runs the second signup step, where the user types a PIN code into an EnterPinView and submits
 * it. getSceneView inflates the PIN bar layout and stores the EnterPinView in enterPinView, which
 * onViewCreated and applyViewData use afterwards, so the lateinit field must be set there first.
 * Typed PINs and submits go to the shared viewModel. Each SignupData update then comes back
 * through applyViewData, which rewrites the subtitle with the phone number and picks the error
 * text shown under the PIN.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.widget.EnterPinView

class SignupEnterPinCodeFragment : BaseSignupFragment<SignupEnterPinCodeParams>(), EnterPinView.PinCodeCallback {

    private lateinit var enterPinView: EnterPinView

    override val titleString get() = getString(R.string.signup_pincode_title)
    override val topImageResource: Int get() = R.drawable.hero_character_code

    override val stepNumber: Int get() = 2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enterPinView.setCallback(this)
        enterPinView.showKeyboard()
        // The keyboard is hidden before the submit reaches viewModel, so it is already closed
        // whatever screen the submit leads to.
        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            enterPinView.hideKeyboard()
            viewModel.onPinCodeSubmitted()
        }
    }

    override fun applyViewData(viewData: SignupData, oldViewData: SignupData?) {
        super.applyViewData(viewData, oldViewData)
        // The country code and phone are joined with one space and put into the description
        // format, so countryCode "+1" and phone "5550100" give "+1 5550100".
        view!!.findViewById<TextView>(R.id.subtitle).text = getString(R.string.signup_pincode_description).format("${viewData.countryCode} ${viewData.phone}")
        // Only the first matching state shows its message, and any other state clears a shown
        // error.
        when {
            viewData.state.isInvalidArgument() -> enterPinView.showError(getString(R.string.signup_pincode_error_wrongcode))
            viewData.state.isServerError() -> enterPinView.showError(getString(R.string.message_signup_error))
            viewData.state.isConnectivityError() -> enterPinView.showError(getString(R.string.message_error_connection_text))
            else -> enterPinView.hideError()
        }
    }

    override fun getSceneView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.signup_include_pin_code_bar, null, false).apply {
            enterPinView = findViewById<EnterPinView>(R.id.pinCodeView).apply { setCallback(this@SignupEnterPinCodeFragment) }
        }
    }

    override fun onPinSet(pinCode: String) {
        viewModel.onPinCodeTyped(pinCode)
    }

    /**
     * The keyboard's next key works like the button only while the button is enabled, so it cannot
     * submit when the button is disabled.
     */
    override fun onKeyboardNextClicked() {
        if (view!!.findViewById<Button>(R.id.nextButton).isEnabled) {
            view!!.findViewById<Button>(R.id.nextButton).performClick()
        }
    }

    companion object {
        /**
         * Builds this fragment with SignupEnterPinCodeParams as its typed parameters.
         */
        val CREATOR = FragmentCreator<SignupEnterPinCodeParams, SignupEnterPinCodeFragment>(SignupEnterPinCodeFragment::class.java)
    }
}

/*
 * First signup step: it shows a phone field and a country code, sends typing, submit and country
 * taps to the shared viewModel, and redraws from the SignupData passed to applyViewData. Typed
 * text goes out through onPhoneTypedEvent and comes back as viewData.phone. The field is rewritten
 * only when the two differ. Field errors follow the kind of state, and the country label changes
 * only for a non-empty code.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.utils.TextWatcherAdapter

class SignupEnterPhoneFragment : BaseSignupFragment<SignupEnterPhoneParams>() {

    override fun getSceneView(inflater: LayoutInflater): View =
        inflater.inflate(R.layout.signup_include_enter_phone_bar, null, false)

    override val topImageResource: Int get() = R.drawable.hero_character_hi

    override val titleString: String get() = getString(R.string.signup_phonenumber_title)

    override val stepNumber: Int get() = 1

    override fun applyViewData(viewData: SignupData, oldViewData: SignupData?) {
        super.applyViewData(viewData, oldViewData)

        view!!.findViewById<EditText>(R.id.phone).apply {
            // Rewriting only on a mismatch keeps setText from firing the watcher again with the
            // same text. After a replace, the cursor moves to the end, so "555" leaves the
            // selection at 3.
            if (text.toString() != viewData.phone) {
                setText(viewData.phone)
                setSelection(viewData.phone.length)
            }

            // The first matching state wins: invalid argument, then server, then connectivity. Any
            // other state clears the field's error.
            if (viewData.state.isInvalidArgument()) {
                updateError(this, getString(R.string.signup_phonumber_error_invalid))
            } else if (viewData.state.isServerError()) {
                updateError(this, getString(R.string.message_error_generic_text))
            } else if (viewData.state.isConnectivityError()) {
                updateError(this, getString(R.string.message_error_connection_text))
            } else {
                error = null
            }
        }

        // An empty code leaves whatever the label already shows.
        if (viewData.countryCode.isNotEmpty()) {
            view!!.findViewById<TextView>(R.id.countryCode).apply {
                if (text.toString() != viewData.countryCode) text = viewData.countryCode
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null savedInstanceState means the view is being recreated, so the expired-session
        // notice appears only on first creation.
        if (initParams.showNotAuthenticatedMsg && savedInstanceState == null) {
            Snackbar
                .make(
                    view.findViewById<CoordinatorLayout>(R.id.root),
                    getString(R.string.error_session_expired),
                    Snackbar.LENGTH_LONG
                )
                .show()
        }

        view.findViewById<TextView>(R.id.subtitle).text = getString(R.string.signup_phonenumber_description)

        view.findViewById<TextView>(R.id.countryCode).setOnClickListener { viewModel.onChooseCountryCodeClicked() }

        // The submit call passes no text. The phone reaches the viewModel only through
        // onPhoneTypedEvent.
        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            view.findViewById<EditText>(R.id.phone).hideSoftKeyboard()
            viewModel.onPhoneSubmitted()
        }

        view.findViewById<EditText>(R.id.phone).showSoftKeyboard()

        view.findViewById<EditText>(R.id.phone).addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)

                viewModel.onPhoneTypedEvent(s.toString())

                // The hint shows only while the field is empty, and it is re-evaluated after every
                // edit.
                view.findViewById<TextView>(R.id.phoneHint)
                    .setVisibleOrGone(view.findViewById<EditText>(R.id.phone).text.isEmpty())
            }
        })

        view.findViewById<EditText>(R.id.phone).setOnNextKeyboardAction()
    }

    /**
     * Factory for building this fragment together with its SignupEnterPhoneParams.
     */
    companion object {
        val CREATOR: FragmentCreator<SignupEnterPhoneParams, SignupEnterPhoneFragment> =
            FragmentCreator(SignupEnterPhoneFragment::class.java)
    }
}

/*
 * Runs the third signup step, where the user types a full name. A text watcher sends the field
 * text to viewModel after every change, and the next button hides the keyboard and submits.
 * applyViewData copies viewModel's name back into the field and shows or clears the server and
 * connectivity errors.
 */
package com.here.mobility.catbus.usecases.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.showSoftKeyboard
import com.here.mobility.catbus.usecases.base.FragmentCreator
import com.here.mobility.catbus.utils.TextWatcherAdapter

class SignupEnterUserInfoFragment : BaseSignupFragment<SignupEnterUserInfoParams>() {

    override val titleString get() = getString(R.string.signup_fullname_title)
    override val topImageResource: Int get() = R.drawable.hero_character_initial

    override val stepNumber: Int get() = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.subtitle).text = getString(R.string.signup_fullname_description)

        view.findViewById<TextInputEditText>(R.id.fullName).run {
            showSoftKeyboard()
            addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    // The text is read again from the field found in the view instead of using s.
                    viewModel.onFullNameTypedEvent(view.findViewById<TextInputEditText>(R.id.fullName).text.toString())
                }
            })
        }

        view.findViewById<Button>(R.id.nextButton).setOnClickListener {
            view.findViewById<TextInputEditText>(R.id.fullName).hideSoftKeyboard()
            // The submit sends initParams.fullName, the value the fragment was created with, while
            // the typed text reaches viewModel only through onFullNameTypedEvent.
            viewModel.onFullNameSubmitted(initParams.fullName)
        }
        view.findViewById<TextInputEditText>(R.id.fullName).setOnNextKeyboardAction()
    }

    override fun applyViewData(viewData: SignupData, oldViewData: SignupData?) {
        super.applyViewData(viewData, oldViewData)
        // The comparison stops the loop where setText fires the watcher, which reports the same
        // name back. An empty name never clears the field. If the field holds "Ann" and viewData
        // has "Anna", the text becomes "Anna".
        if (view!!.findViewById<TextInputEditText>(R.id.fullName).text.toString() != viewData.fullName && viewData.fullName.isNotEmpty()) {
            view!!.findViewById<TextInputEditText>(R.id.fullName).setText(viewData.fullName)
            // Moves the cursor to the end, position 4 for "Anna", so typing goes on after the set
            // text.
            view!!.findViewById<TextInputEditText>(R.id.fullName).setSelection(viewData.fullName.length)
        }
        view!!.findViewById<TextInputEditText>(R.id.fullName).apply {
            // A server error is checked before a connectivity error, and any other state sets the
            // field's error to null.
            when {
                viewData.state.isServerError() -> updateError(this, getString(R.string.message_signup_error))
                viewData.state.isConnectivityError() -> updateError(this, getString(R.string.message_error_connection_text))
                else -> error = null
            }
        }
    }

    override fun getSceneView(inflater: LayoutInflater): View
        = inflater.inflate(R.layout.signup_include_enter_full_name, null, false)

    companion object {
        val CREATOR = FragmentCreator<SignupEnterUserInfoParams, SignupEnterUserInfoFragment>(SignupEnterUserInfoFragment::class.java)
    }

}

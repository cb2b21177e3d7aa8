/*
 * Shows a four-digit PIN entry whose real text lives in one hidden EditText, while four visible
 * EditTexts only mirror its characters and show which box is next. Each change to the hidden text
 * runs onTextChanged, which resets the box backgrounds, fills the newest box, clears the later
 * ones, and reports the whole PIN to the callback. Focus landing on any visible box is sent on to
 * the hidden field, which also raises the soft keyboard. The keyboard's Done action becomes
 * onKeyboardNextClicked. showError and hideError restyle all four boxes, and the next text change
 * resets them to the default and focused styles.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.hideSoftKeyboard
import com.here.mobility.catbus.core.extensions.showSoftKeyboard

class EnterPinView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener, View.OnKeyListener,
        TextView.OnEditorActionListener {

    private lateinit var firstPinDigit: EditText
    private lateinit var secondPinDigit: EditText
    private lateinit var thirdPinDigit: EditText
    private lateinit var fourthPinDigit: EditText
    /**
     * Holds the PIN itself; pin() and onPinSet read their value from here, never from the visible
     * boxes.
     */
    private lateinit var hiddenPinDigit: EditText
    private lateinit var errorMessage: TextView

    /**
     * Both drawables are loaded once at construction and may be null; onTextChanged assigns these
     * same instances to several boxes.
     */
    private val defaultBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.pin_code_entry_no_focus)
    private val focusedBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.pin_code_entry_focus)
    /**
     * Stays null until setCallback, so changes made before then report nothing.
     */
    private var callback: PinCodeCallback? = null

    init {
        View.inflate(context, R.layout.widget_enter_pin, this)

        firstPinDigit = rootView.findViewById(R.id.pin_code_pin_first_edit_text)
        secondPinDigit = rootView.findViewById(R.id.pin_code_pin_second_edit_text)
        thirdPinDigit = rootView.findViewById(R.id.pin_code_pin_third_edit_text)
        fourthPinDigit = rootView.findViewById(R.id.pin_code_pin_fourth_edit_text)
        hiddenPinDigit = rootView.findViewById(R.id.pin_code_pin_hidden_edit_text)
        errorMessage = rootView.findViewById(R.id.pin_code_pin_error_text_view)

        //add onFocus, onKey and onEditorAction listeners
        firstPinDigit.setOnFocusChangeListener(this)
        secondPinDigit.setOnFocusChangeListener(this)
        thirdPinDigit.setOnFocusChangeListener(this)
        fourthPinDigit.setOnFocusChangeListener(this)

        firstPinDigit.setOnKeyListener(this)
        secondPinDigit.setOnKeyListener(this)
        thirdPinDigit.setOnKeyListener(this)
        fourthPinDigit.setOnKeyListener(this)

        // The hidden field also gets this listener because it is the one that holds focus while
        // typing, so it receives the Done action.
        firstPinDigit.setOnEditorActionListener(this)
        secondPinDigit.setOnEditorActionListener(this)
        thirdPinDigit.setOnEditorActionListener(this)
        fourthPinDigit.setOnEditorActionListener(this)
        hiddenPinDigit.setOnEditorActionListener(this)

        //start with an empty PIN and the first digit focused
        onTextChanged("", 0, 0, 0)
        // Added only after the manual call above, so that initial reset does not run twice.
        // Because the focus listeners are already set, the first box's requestFocus in that call
        // moves focus to the hidden field.
        hiddenPinDigit.addTextChangedListener(this)

    }

    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Uses GONE, which drops the message's space, whereas onTextChanged uses INVISIBLE and keeps
     * it; no box is highlighted here.
     */
    fun hideError() {
        errorMessage.visibility = View.GONE
        firstPinDigit.setBackgroundResource(R.drawable.pin_code_entry_no_focus)
        secondPinDigit.setBackgroundResource(R.drawable.pin_code_entry_no_focus)
        thirdPinDigit.setBackgroundResource(R.drawable.pin_code_entry_no_focus)
        fourthPinDigit.setBackgroundResource(R.drawable.pin_code_entry_no_focus)

    }

    fun hideKeyboard() {
        firstPinDigit.hideSoftKeyboard()
    }

    //sense keyboard action that buttons could not sense
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {
        // Only Done with a callback set is consumed; any other action returns false and falls
        // through to default handling.
        if (null != callback) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callback!!.onKeyboardNextClicked()
                return true
            }
        }

        return false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            // Any visible box gaining focus hands focus to the hidden field, so typing always
            // edits a single string.
            R.id.pin_code_pin_first_edit_text, R.id.pin_code_pin_second_edit_text, R.id.pin_code_pin_third_edit_text, R.id.pin_code_pin_fourth_edit_text -> if (hasFocus) {
                hiddenPinDigit.setFocus()
                hiddenPinDigit.showSoftKeyboard()
            }
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (v.id) {
                R.id.pin_code_pin_hidden_edit_text ->
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Clears the box for the last character first. For example, at length 3
                        // the third box is emptied before the text is trimmed to two characters.
                        if (hiddenPinDigit.length() == 4) {
                            fourthPinDigit.setText("")
                        } else if (hiddenPinDigit.length() == 3) {
                            thirdPinDigit.setText("")
                        } else if (hiddenPinDigit.length() == 2) {
                            secondPinDigit.setText("")
                        } else if (hiddenPinDigit.length() == 1) {
                            firstPinDigit.setText("")
                        }

                        // Removing one character fires onTextChanged, which redraws the highlight
                        // for the new length; at length 0 nothing is removed.
                        if (hiddenPinDigit.length() > 0) {
                            hiddenPinDigit.setText(hiddenPinDigit.text.subSequence(0, hiddenPinDigit.length() - 1))
                        }

                        // Keeps the cursor at the end so the next typed digit appends.
                        hiddenPinDigit.setSelection(hiddenPinDigit.length())

                        return true
                    }

                else -> return false
            }
        }

        return false
    }

    /**
     * Each branch writes only the box for the newest character and clears the later ones, relying
     * on earlier calls having filled the earlier boxes. For example, going from "1" to "12" shows
     * '2' in box two, highlights box three, and leaves box one as '1'. Lengths above 4 match no
     * branch.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //reset all digits to the default background
        firstPinDigit.background = defaultBackground
        secondPinDigit.background = defaultBackground
        thirdPinDigit.background = defaultBackground
        fourthPinDigit.background = defaultBackground

        // Any edit hides a shown error message, but its space is kept.
        errorMessage.visibility = View.INVISIBLE

        //highlight the next digit to enter and show the entered ones
        when {
            s.isEmpty() -> {
                firstPinDigit.background = focusedBackground
                firstPinDigit.setText("")
                firstPinDigit.requestFocus()
            }

            s.length == 1 -> {
                secondPinDigit.background = focusedBackground
                firstPinDigit.setText(s[0].toString())
                secondPinDigit.setText("")
                thirdPinDigit.setText("")
                fourthPinDigit.setText("")
            }

            s.length == 2 -> {
                thirdPinDigit.background = focusedBackground
                secondPinDigit.setText(s[1].toString())
                thirdPinDigit.setText("")
                fourthPinDigit.setText("")
            }

            s.length == 3 -> {
                fourthPinDigit.background = focusedBackground
                thirdPinDigit.setText(s[2].toString())
                fourthPinDigit.setText("")
            }

            // With all four digits entered, no box stays highlighted.
            s.length == 4 -> {
                fourthPinDigit.background = defaultBackground
                fourthPinDigit.setText(s[3].toString())
            }
        }

        // Runs for every length, including empty, so the callback receives partial PINs as well.
        callback?.onPinSet(hiddenPinDigit.text.toString())
    }

    fun pin() = hiddenPinDigit.text.toString()

    fun setCallback(callback: PinCodeCallback) {
        this.callback = callback
    }

    /**
     * The error styling stays until hideError or the next text change resets the backgrounds.
     */
    fun showError(message: String) {
        errorMessage.text = message
        errorMessage.visibility = View.VISIBLE
        firstPinDigit.setBackgroundResource(R.drawable.pin_code_entry_error)
        secondPinDigit.setBackgroundResource(R.drawable.pin_code_entry_error)
        thirdPinDigit.setBackgroundResource(R.drawable.pin_code_entry_error)
        fourthPinDigit.setBackgroundResource(R.drawable.pin_code_entry_error)
    }

    fun showKeyboard() {
        firstPinDigit.showSoftKeyboard()
    }

    /**
     * onPinSet gets the current hidden text after every change, and onKeyboardNextClicked fires on
     * the keyboard's Done action.
     */
    interface PinCodeCallback {
        fun onPinSet(pinCode: String)
        fun onKeyboardNextClicked()
    }
}

/**
 * Sets focusable in both modes before requesting, since requestFocus has no effect on a view that
 * cannot take focus.
 */
internal fun EditText.setFocus() {
    this.isFocusable = true
    this.isFocusableInTouchMode = true
    this.requestFocus()
}

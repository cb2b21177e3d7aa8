/*
 * Small view helpers for signup screens that write visibility or an error only when the new value
 * differs from the current one.
 */
@file:JvmName("BaseSignupFragmentKt")

package com.here.mobility.catbus.usecases.signup

import android.view.View
import android.widget.EditText

internal fun View.changeVisibilityTo(visibility: Int) {
    if (visibility != this.visibility)
        this.visibility = visibility
}

/**
 * The same, with the field passed first.
 */
@JvmName("updateErrorOf")
fun updateError(editText: EditText, error: String) = editText.updateError(error)

/**
 * Focuses the field before setting the error, so the message is shown on the field that failed; an
 * unchanged error causes neither step.
 */
fun EditText.updateError(error: String) {
    if (this.error != error) {
        requestFocus()
        setError(error)
    }
}

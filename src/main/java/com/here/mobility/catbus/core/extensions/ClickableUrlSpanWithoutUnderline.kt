/*
 * Clickable URL span drawn with the usual link styling but without an underline.
 */
package com.here.mobility.catbus.core.extensions

import android.text.TextPaint

class ClickableUrlSpanWithoutUnderline(url: String, override val onClickListener: ((String) -> Unit)? = null) : ClickableUrlSpan(url, onClickListener) {

    override fun updateDrawState(tp: TextPaint?) {
        super.updateDrawState(tp)
        // Set after the base styling so that styling cannot turn the underline back on.
        tp?.isUnderlineText = false
    }
}

/*
 * URL span that routes clicks to an optional listener.
 */
package com.here.mobility.catbus.core.extensions

import android.text.style.URLSpan
import android.view.View

open class ClickableUrlSpan(
    url: String,
    open val onClickListener: ((String) -> Unit)? = null
) : URLSpan(url) {

    override fun onClick(widget: View) {
        // invoke yields Unit, so URLSpan's own click handling runs only when no listener is set.
        onClickListener?.invoke(url) ?: super.onClick(widget)
    }
}

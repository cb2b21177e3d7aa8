/*
 * Parses HTML text into a Spanned using the API the device offers.
 */
package com.here.mobility.catbus.core.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

class HtmlCompat {
    companion object {

        @Suppress("deprecation")
        fun fromHtml(htmlText: CharSequence): Spanned {
            // On N and later, legacy mode is passed explicitly; older devices only have the
            // deprecated single-argument overload.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    Html.fromHtml(htmlText.toString(), Html.FROM_HTML_MODE_LEGACY)
                }
                else -> Html.fromHtml(htmlText.toString())
            }
        }
    }
}

/*
 * Formats a pattern with String.format and marks the text of each substituted argument with a span
 * from the caller.
 */
package com.here.mobility.catbus.framework.resources

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class TextHighlighter {

    companion object {
        val DELIMITER = "\u0007"
        /**
         * Matches Formatter specifiers such as %s, %1$d or %.2f, and also %% and %n.
         */
        val PLACEHOLDER_PATTERN = """%(\d+\$)?([-#+ 0,(<]*)?(\d+)?(\.\d+)?([tT])?([a-zA-Z%])"""

        fun highlightFormatString(
                format: String,
                highlightSpan: () -> ParcelableSpan,
                vararg args: Any
        ): Spannable {
            // Surround every placeholder with delimiters so the formatted arguments can be located afterwards.
            val highlighted = PLACEHOLDER_PATTERN.toRegex().replace(format) {
                "$DELIMITER${it.value}$DELIMITER"
            }
            val result = SpannableStringBuilder()
            var highlight = false
            var start = 0
            // Splitting on the delimiter alternates plain and formatted pieces, starting with
            // plain: "Hi %s!" with "Bo" splits into "Hi ", "Bo", "!", and only "Bo" gets the span.
            String.format(highlighted, *args).split(DELIMITER).forEach {
                result.append(it)
                if (highlight) {
                    result.setSpan(
                            highlightSpan(),
                            start,
                            start + it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // start follows the builder's length, so each span's offsets cover exactly the
                // piece just appended.
                highlight = !highlight
                start += it.length
            }
            return result
        }
    }
}

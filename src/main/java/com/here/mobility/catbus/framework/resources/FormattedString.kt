/*
 * Formats a string resource with params, resolving any ContextString params against the same
 * context first.
 */
package com.here.mobility.catbus.framework.resources

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class FormattedString(
        val formatPattern: Int,
        vararg val params: Any
) : ContextString() {
    /**
     * Builds the same formatted text, but wraps each substituted argument in a foreground span of
     * the given colour resource, using TextHighlighter.
     */
    fun colorize(context: Context, @ColorRes color: Int): Spanned {
        val format = context.getString(formatPattern)
        val transformed = params.map(resolveCharSequence(context)).toTypedArray()
        return TextHighlighter.highlightFormatString(format, { ForegroundColorSpan(ContextCompat.getColor(context, color)) }, *transformed)
    }

    override fun resolve(context: Context): CharSequence =
            context.getString(formatPattern, *params.map(resolveCharSequence(context)).toTypedArray())
}

/*
 * Formats a button's label as two lines, with the second line smaller and faded.
 */
package com.here.mobility.catbus.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.Button

fun Button.setTextOnTwoLines(
    firstLine: CharSequence,
    secondLine: CharSequence,
    toUpperCase: Boolean = true,
    secondLineFontSizeFactor: Float = .9f,
    secondLineAlphaFactor: Float = .7f
) {
  // Uppercasing is done here on the text itself, not by the button's caps setting, so the spans
  // below stay on the text.
  val text = SpannableStringBuilder(if (toUpperCase) firstLine.toString().toUpperCase() else firstLine)
      .append("\n")
      .append(if (toUpperCase) secondLine.toString().toUpperCase() else secondLine)
  // The extra 1 skips the newline, so the second line's spans start on its first character.
  val secondLineStart = firstLine.length + 1
  val secondLineEnd = secondLine.length + secondLineStart
  // Size is in pixels from the button's own text size, e.g. 40px × 0.9 gives 36px.
  text.setSpan(
      AbsoluteSizeSpan((textSize * secondLineFontSizeFactor).toInt()),
      secondLineStart,
      secondLineEnd,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // With the default factor the alpha is 255 × 0.7 = 178, taken from the button's default text
  // color.
  text.setSpan(
      ForegroundColorSpan(
          this.textColors.withAlpha((255 * secondLineAlphaFactor).toInt()).defaultColor
      ),
      secondLineStart,
      secondLineEnd,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
  )
  // Turned off so the button does not transform the styled text.
  isAllCaps = false
  this.text = text
}

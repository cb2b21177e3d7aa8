/*
 * A horizontal button-like row built entirely in code. It holds an icon and a single-line,
 * all-caps label, both read from XML attributes. Layout weights split the width between the icon
 * and the label.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.here.mobility.catbus.R

class SoloRideButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // lay out children horizontally
        orientation = HORIZONTAL

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SoloRideButton)
        // 0 means no icon attribute was given; the check below then leaves the ImageView empty.
        val imageIconRes = typedArray.getResourceId(0, 0)
        val buttonLabel = typedArray.getString(1)
        val layoutMargin = resources.getDimensionPixelSize(R.dimen.content_margin_extra_small_horizontal)
        // With width 0, the weights share out the space left after the label's start margin. For
        // example, a 400 px row with an 8 px margin leaves 392 px, which gives the icon 98 px and
        // the label 294 px.
        val imageLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.25f)
        val textLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 0.75f)

        // Center the image vertically
        imageLayoutParams.gravity = Gravity.CENTER_VERTICAL
        textLayoutParams.marginStart = layoutMargin

        val image = ImageView(context)
        val text = AppCompatTextView(context)

        if (imageIconRes != 0) {
            image.setImageResource(imageIconRes)
        }
        image.layoutParams = imageLayoutParams
        text.text = buttonLabel
        text.layoutParams = textLayoutParams
        text.setSingleLine()
        text.isAllCaps = true
        text.gravity = Gravity.CENTER_VERTICAL
        text.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
        // The label shrinks from 16 sp to 10 sp in 2 sp steps so it fits on its single line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(text, 10, 16, 2, TypedValue.COMPLEX_UNIT_SP)

        addView(image)
        addView(text)
        // Recycled only after both attributes have been read.
        typedArray.recycle()
    }
}

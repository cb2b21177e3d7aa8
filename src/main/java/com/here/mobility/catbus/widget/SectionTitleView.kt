/*
 * A section header that inflates a title layout into this ConstraintLayout. When it is built from
 * XML, it reads its styled attributes to set the title text and the top and bottom margins of the
 * title TextView. setText can replace the title afterwards.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.here.mobility.catbus.R

class SectionTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflate the section title layout into this view.
        LayoutInflater.from(context).inflate(R.layout.layout_section_title, this)

        // Views built in code get null attrs, so the layout's own text and margins stay unchanged.
        if (attrs != null) {
            val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.SectionTitleView)

            val textView = findViewById<TextView>(R.id.titleTextView)

            // Configure text.
            textView.text = typedArray.getString(0)

            setDefaultMargin(context, typedArray)

            // Recycled only after setDefaultMargin has finished reading from it.
            typedArray.recycle()
        }
    }

    /**
     *  Get default margin from context or value provided from Xml attributes.
     *  This will override the inflated view's default top and bottom margin.
     */
    private fun setDefaultMargin(context: Context, typedArray: TypedArray) {
        val defaultMargin = context.resources.getDimensionPixelOffset(R.dimen.content_margin_extra_large_vertical)
        // Index 1 gives the bottom margin and index 2 the top. A missing attribute falls back to
        // defaultMargin, so setting only the top leaves the bottom at the default dimension.
        val bottomMarginDimen = typedArray.getDimensionPixelOffset(
            1, defaultMargin
        )
        val topMarginDimen = typedArray.getDimensionPixelOffset(
            2, defaultMargin
        )
        val viewLayoutParams = findViewById<TextView>(R.id.titleTextView).layoutParams

        // Margins are applied only when the parent supplies margin-capable params; otherwise
        // nothing changes.
        if (viewLayoutParams is ViewGroup.MarginLayoutParams) {
            viewLayoutParams.apply {
                topMargin = topMarginDimen
                bottomMargin = bottomMarginDimen
            }

            // Reassigning the params makes the view lay out again with the new margins.
            findViewById<TextView>(R.id.titleTextView).layoutParams = viewLayoutParams
        }
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.titleTextView).text = text
    }
}

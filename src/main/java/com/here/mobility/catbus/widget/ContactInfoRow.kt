/*
 * A ConstraintLayout row that inflates its row layout into itself, fills icon and label from XML
 * attributes, and lets callers set label, plus label and value text later.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.here.mobility.catbus.R

/**
 * Row showing contact info.
 * Currently includes:
 * - icon
 * - label
 * - plus label
 * - value
 */
class ContactInfoRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.row_contact_bottom_info, this)

        // Without XML attributes, icon and label stay as the inflated layout defines them.
        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactInfoRow)
            // Indexes 0 and 1 follow the attribute order in the ContactInfoRow styleable.
            val imageResource = typedArray.getDrawable(0)
            val iconImageView = findViewById<ImageView>(R.id.icon)
            iconImageView.setImageDrawable(imageResource)
            val labelTextView = findViewById<TextView>(R.id.label)
            labelTextView.text = typedArray.getString(1)
            typedArray.recycle()
        }
    }

    /**
     * Setters look the view up by id on each call.
     */
    fun setLabel(text: String) {
        findViewById<TextView>(R.id.label).text = text
    }

    fun setPlusLabel(text: String) {
        findViewById<TextView>(R.id.plusLabel).text = text
    }

    fun setValue(text: String) {
        findViewById<TextView>(R.id.valueText).text = text
    }

}

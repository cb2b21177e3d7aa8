/*
 * Shows an empty-state placeholder made of an icon, a title, a subtitle and a button from an
 * inflated layout. Each setter fills one part and makes it visible, while reset hides every child
 * so a caller can start blank and show only the parts it sets. The title and subtitle can also
 * come from XML attributes at construction.
 */
package com.here.mobility.catbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import kotlinx.android.synthetic.main.widget_place_holder.view.*

class PlaceHolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Resolved on first use, so the color is only looked up when an overlay is actually requested.
    private val overlayColor: Int by lazy { ContextCompat.getColor(context, R.color.tip_background) }

    private fun initAttributeSet(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PlaceHolderView, 0, 0
        ).apply {
            try {
                getString(R.styleable.PlaceHolderView_title)?.apply {
                    setTitle(this)
                }
                getString(R.styleable.PlaceHolderView_subTitle)?.apply {
                    setSubTitle(this)
                }
            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is returned to the
                // pool in every case.
                recycle()
            }
        }
    }

    init {
        // Must inflate before reading attributes, because setTitle and setSubTitle write into the
        // inflated child views.
        LayoutInflater.from(context).inflate(R.layout.widget_place_holder, this, true)
        initAttributeSet(attrs)
    }

    fun setImage(@DrawableRes resId: Int) {
        placeHolderLargeIcon.setImageResource(resId)
        placeHolderLargeIcon.setVisible()
    }

    fun setTitle(text: CharSequence) {
        placeHolderTitle.text = text
        placeHolderTitle.setVisible()
    }

    fun setTitle(@StringRes resId: Int) = setTitle(context.getString(resId))

    fun setSubTitle(text: CharSequence) {
        placeHolderSubtitle.text = text
        placeHolderSubtitle.setVisible()
    }

    fun setSubTitle(@StringRes resId: Int) = setSubTitle(context.getString(resId))

    fun setButtonTitle(@StringRes resId: Int) {
        placeHolderButton.text = context.getString(resId)
        placeHolderButton.setVisible()
    }

    fun setButtonOnClick(buttonClickListener: () -> Unit) {
        placeHolderButton.setOnClickListener { buttonClickListener() }
    }

    fun setOverlayBackground(hasOverlay: Boolean) {
        if (hasOverlay) {
            setBackgroundColor(overlayColor)
        } else {
            // Clearing the background drops any overlay color set earlier, so whatever is behind
            // the view shows through.
            background = null
        }
    }

    fun reset() {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.setGone()
        }
    }
}

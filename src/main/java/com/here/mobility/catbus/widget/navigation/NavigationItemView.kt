/*
 * Single navigation bar entry made of an icon, a text label and a badge, inflated from its own
 * layout. Label text and icon come from the NavigationItemView styleable attributes when the view
 * is declared in XML. Selection is shown by tinting the icon and label with one of two colours
 * read once at construction, and the badge and label are toggled separately.
 */
package com.here.mobility.catbus.widget.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setVisibleOrGone

class NavigationItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both colours are resolved once here and reused on every enableDisable call.
     */
    private val colorDisable = ContextCompat.getColor(context, R.color.colorNavigationBarIconDeselected)
    private val colorEnable = ContextCompat.getColor(context, R.color.colorNavigationBarIconSelected)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_item, this, true)
        attrs?.let {
            // Styled attributes are read only when the view is built with an attribute set, such
            // as from XML.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationItemView)
            // index 1: label text, index 0: icon resource
            findViewById<TextView>(R.id.navigationText).setText(
                attributes.getString(1)
            )
            // A resource id of 0 means no icon attribute, so the layout's own image stays.
            attributes.getResourceId(0, 0).let { id ->
                if (id != 0) findViewById<ImageView>(R.id.navigationImage).setImageResource(id)
            }
            // The typed array is recycled once both values are read.
            attributes.recycle()
        }
        // In the layout editor the item is previewed in its deselected colours.
        if (isInEditMode) enableDisable(false)
    }

    /**
     * The same colour is used as the icon's colour filter and as the label's text colour.
     */
    fun enableDisable(enable: Boolean) = (if (enable) colorEnable else colorDisable).let {
        findViewById<ImageView>(R.id.navigationImage).setColorFilter(it)
        findViewById<TextView>(R.id.navigationText).setTextColor(it)
    }

    /**
     * Badge visibility is toggled through setVisibleOrGone, independently of the selection state.
     */
    fun showBadge(show: Boolean) = findViewById<ImageView>(R.id.navigationBadge)
        .setVisibleOrGone(show)

    fun showTextLabel(show: Boolean) = findViewById<TextView>(R.id.navigationText)
        .setVisibleOrGone(show)
}

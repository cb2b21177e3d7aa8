/*
 * Image view that shows an RSVP-style icon for an avatar status and tints it with a status colour.
 * setStatus picks a drawable and colour pair, sets the image, then applies the colour as a
 * multiply filter, so each call replaces the previous icon and tint.
 */
package com.here.mobility.catbus.widget.avatar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar

class StatusAvatarView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setStatus(status: Avatar.StatusAvatar) {
        val drawableId: Int
        val colorId: Int

        // Cancelled and Declined share the not-going look, and Pending and None share the
        // undecided look; any other status falls through to the undecided icon with a different
        // colour.
        when (status) {
            Avatar.StatusAvatar.Accepted -> {
                drawableId = R.drawable.ic_rsvp_going
                colorId = R.color.colorForeground
            }
            Avatar.StatusAvatar.Cancelled,
            Avatar.StatusAvatar.Declined -> {
                drawableId = R.drawable.ic_rsvp_not_going
                colorId = R.color.colorStatusDeclined
            }
            Avatar.StatusAvatar.Pending,
            Avatar.StatusAvatar.None -> {
                drawableId = R.drawable.ic_rsvp_undecided
                colorId = R.color.textColorDisabled
            }
            else -> {
                drawableId = R.drawable.ic_rsvp_undecided
                colorId = R.color.colorIconDisable
            }
        }

        setImageResource(drawableId)
        setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.MULTIPLY)
    }
}

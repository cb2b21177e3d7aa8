/*
 * Shows a user's avatar as a circular image inside a double-ring border. setUserAvatar draws the
 * initials on a round, colored TextDrawable and asks Picasso to load the avatar image, using that
 * drawable as the placeholder. If the load fails, the shared callback tries the image set through
 * setErrorImage instead. Each measure pass rebuilds the border from the background color that
 * setUserAvatar stored. The image size is read once, from the size XML attribute.
 */
package com.here.mobility.catbus.widget.avatar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Avatar.TypeAvatar
import com.here.mobility.catbus.core.data.Avatar.UserAvatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.into
import com.here.mobility.catbus.utils.CircleTransform
import com.here.mobility.catbus.widget.TextDrawable
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlin.math.max

class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val picasso by lazy { Picasso.with(context) }
    private var errorImageResource: Image = Image.None

    /**
     * One lazily created callback is reused for every load. onAvatarLoaded fires after the main
     * image or the error image loads.
     */
    private val callback by lazy {
        object : Callback {
            override fun onSuccess() {
                onAvatarLoaded()
            }

            override fun onError() {
                // If the error image gives no request, the placeholder stays and onAvatarLoaded is
                // not called.
                errorImageResource.picassoRequest(picasso, imageSize)
                    ?.transform(CircleTransform())
                    ?.into(this@UserAvatarView, { onAvatarLoaded() })
            }
        }
    }

    /**
     * The border is 10% of the measured width, with a floor of 2 pixels.
     */
    private val borderPercentage = 0.1f

    var onAvatarLoaded: () -> Unit = {}

    private val imageSize: Image.Size
    private var avatarBackgroundColor = android.R.color.transparent

    init {
        var size = Image.Size.ORIGINAL
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView).apply {
                // The attribute's integer is used as an index into Image.Size.values(). When it is
                // absent, 0 selects the first constant.
                size = Image.Size.values()[getInteger(R.styleable.UserAvatarView_size, 0)]
                recycle()
            }
        }
        imageSize = size
        // The layout editor shows sample initials, since nothing else sets an avatar there.
        if (isInEditMode) {
            setUserAvatar(UserAvatar("MP", Image.None, Avatar.TypeAvatar.DEFAULT))
        }
    }

    private fun toColor(typeAvatar: Avatar.TypeAvatar) = when (typeAvatar) {
        TypeAvatar.ME -> R.color.colorAccent
        TypeAvatar.DEFAULT -> R.color.colorCardBackgroundGreen
        TypeAvatar.TAXI_DRIVER -> R.color.colorCardBackgroundYellow
        TypeAvatar.PROFILE -> R.color.colorBackground
    }

    private fun updateDoubleStrokeBorder() {
        // Need to compute border width from dimensions once measured.
        if (measuredWidth > 0) {
            // For example, a width of 100 gives a 10-pixel outer stroke, a 5-pixel inner stroke
            // and 10 pixels of padding on each side.
            val borderWidth = max(View.MeasureSpec.getSize(measuredWidth) * borderPercentage, 2f).toInt()
            val frameLayer = ResourcesCompat.getDrawable(resources, R.drawable.circle_double_stroke_background, null)
            val layerList = frameLayer as LayerDrawable
            val outerStroke = layerList.findDrawableByLayerId(R.id.outerStroke) as GradientDrawable
            val whiteColor = ResourcesCompat.getColor(resources, R.color._white, null)
            outerStroke.setStroke(borderWidth, whiteColor)
            val innerStroke = layerList.findDrawableByLayerId(R.id.innerStroke) as GradientDrawable
            val bgColor = ResourcesCompat.getColor(resources, avatarBackgroundColor, null)
            innerStroke.setStroke(borderWidth / 2, bgColor)
            background = layerList
            // The padding keeps the image inside the rings.
            setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateDoubleStrokeBorder()
    }

    fun setErrorImage(errorImage: Image) {
        errorImageResource = errorImage
    }

    fun setUserAvatar(userAvatar: UserAvatar) {
        val avatarColor = toColor(userAvatar.type)
        val drawable = TextDrawable(userAvatar.initials, ResourcesCompat.getColor(resources, avatarColor, null), textShape = TextDrawable.TextShape.Round())

        avatarBackgroundColor = avatarColor
        // Marks the view for remeasuring so that onMeasure rebuilds the inner ring in the new
        // avatar color.
        forceLayout()
        invalidate()

        val imageId = userAvatar.image.let { avatarImage ->
            when {
                // A taxi driver with no image gets the bundled taxi icon instead of plain
                // initials.
                avatarImage == Image.None && userAvatar.type == TypeAvatar.TAXI_DRIVER ->
                    Image.ResourceImage(R.drawable.ic_taxi_driver_small)
                else -> avatarImage
            }
        }
        imageId.picassoRequest(picasso, imageSize)?.let {
            it
                .placeholder(drawable)
                .transform(CircleTransform())
                .into(this, callback)
        } ?: run {
            setImageDrawable(drawable)
        }
    }
}

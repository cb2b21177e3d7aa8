/*
 * Renders one ride row onto a layout that the card inflates into itself at construction; the row
 * is either a shared ride or a taxi ride. The constructor settles a main and a secondary
 * background color, taken from XML attributes when present, which tint the car icon and the time
 * and date badges. Each public setter first shows or hides the views its ride kind uses, fills
 * texts and images, then runs the private helpers for status colors, opacity and, for shared
 * rides, pending requests and free seats. Because each setter rewrites these views, a reused card
 * takes the look of whichever setter ran last.
 */
package com.here.mobility.catbus.widget.ride

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.extensions.loadWithFallback
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.avatar.UserAvatarLayout
import com.here.mobility.catbus.widget.avatar.UserAvatarView
import com.here.mobility.catbus.widget.avatar.setRiders
import com.squareup.picasso.Picasso

class RideCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so each color is read from resources on first use and then kept per card.
     * handleStatusMessage switches between the main and inverse foreground colors, and
     * handleFreeSeats uses disabledColor for a full ride.
     */
    private val mainForegroundColor by lazy { ContextCompat.getColor(context, R.color.textColorSecondary) }
    private val inverseForegroundColor by lazy { ContextCompat.getColor(context, R.color.colorForegroundInverse) }
    private val disabledColor by lazy { ContextCompat.getColor(context, R.color.colorCardStatusCancelled) }
    private val transparent by lazy { ContextCompat.getColor(context, android.R.color.transparent) }
    private val topIconColor by lazy { ContextCompat.getColor(context, R.color.colorWaypointDestination) }

    /**
     * Fetched lazily with logging turned on; only setTaxiRideCard loads images through it.
     */
    private val picasso: Picasso by lazy {
        Picasso.with(context).apply {
            setLoggingEnabled(true)
        }
    }

    /**
     * Used both when the taxi row carries Image.None and as the error image if the driver photo
     * fails to load.
     */
    private val defaultDriverImage: Image by lazy {
        Image.ResourceImage(R.drawable.ic_taxi_driver_small)
    }

    /**
     * Assigned exactly once in init, from attributes or from the green defaults; the two tints
     * below wrap the same values.
     */
    private val mainBackgroundColor: Int
    private val secondaryBackgroundColor: Int

    private val mainBackgroundTint: ColorStateList
    private val secondaryBackgroundTint: ColorStateList

    init {
        // Passing this with attachToRoot true puts the layout inside the card, so every
        // findViewById in the methods below resolves within it.
        LayoutInflater.from(context).inflate(R.layout.widget_ride_card, this, true)

        val defaultMainBackgroundColor = ContextCompat.getColor(context, R.color.colorCardBackgroundGreen)
        val defaultSecondaryBackgroundColor = ContextCompat.getColor(context, R.color.colorCardBackgroundGreenDarker)

        if (attrs == null) {
            mainBackgroundColor = defaultMainBackgroundColor
            secondaryBackgroundColor = defaultSecondaryBackgroundColor
        } else {
            // Reads the first and second entries of the RideCardView styleable by index, and a
            // missing entry falls back to the default color. The TypedArray is recycled once both
            // values are read.
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RideCardView)
            mainBackgroundColor =
                attributes.getColor(0, defaultMainBackgroundColor)
            secondaryBackgroundColor =
                attributes.getColor(1, defaultSecondaryBackgroundColor)
            attributes.recycle()
        }
        mainBackgroundTint = ColorStateList.valueOf(mainBackgroundColor)
        secondaryBackgroundTint = ColorStateList.valueOf(secondaryBackgroundColor)

        // Show the default status styling in edit mode
        if (isInEditMode) {
            // With no arguments the message is null and counts as blank, so this paints the
            // transparent, no-status look.
            handleStatusMessage()
        }
    }

    fun setOnMenuItemClickListener(
        isOwner: Boolean,
        canSeeGathering: Boolean,
        rideId: String? = null,
        gatheringId: String? = null,
        listener: MyRidesOverFlowMenu.MyRidesOverMenuListener
    ) {
    }

    /**
     * Binds a shared ride. It hides the taxi supplier logo, shows the shared group and overflow
     * menu, and writes the driver name in the header color. Status colors, pending requests, free
     * seats and opacity are then applied, in that order.
     */
    fun setSharedRideCard(item: RideCardRow.Shared) {
        findViewById<ImageView>(R.id.taxiProviderImage).setGone()
        findViewById<TextView>(R.id.rideExtraInfo).setGone()
        findViewById<TextView>(R.id.rideCardDriverName).setTextColor(ContextCompat.getColor(context, R.color.textColorHeader))
        findViewById<Group>(R.id.sharedGroup).setVisible()
        findViewById<TextView>(R.id.rideCardDriverName).setVisible()
        findViewById<ImageButton>(R.id.rideCardOverflowMenu).setVisible()
        findViewById<ImageView>(R.id.rideCardCarIcon).setImageResource(item.iconResource)
        findViewById<TextView>(R.id.rideCardStartTimePrefix).text = item.startTimePrefix
        findViewById<TextView>(R.id.rideCardStartTime).text = item.startTime
        findViewById<TextView>(R.id.rideCardStartDate).text = item.startDate
        findViewById<TextView>(R.id.rideCardFromAddress).text = item.fromAddress
        findViewById<TextView>(R.id.rideCardToAddress).text = item.toAddress
        findViewById<UserAvatarView>(R.id.rideCardDriverIcon).setUserAvatar(item.driver.toUserAvatar())
        findViewById<TextView>(R.id.rideCardDriverName).text = item.driverName
        findViewById<TextView>(R.id.rideCardJoin).setVisibleOrGone(item.isJoinable)

        // The riders view and the extra-info text share one slot, so exactly one is left visible.
        // Removing views in the empty case clears avatars left over from an earlier bind of a
        // reused card.
        if (item.riders.isNotEmpty()) {
            findViewById<UserAvatarLayout>(R.id.rideCardRidersView).setRiders(item.riders, item.bookingSummary)
            findViewById<UserAvatarLayout>(R.id.rideCardRidersView).setVisible()
            findViewById<TextView>(R.id.rideExtraInfo).setGone()
        } else {
            findViewById<TextView>(R.id.rideExtraInfo).setVisible()
            findViewById<UserAvatarLayout>(R.id.rideCardRidersView).removeAllViews()
            findViewById<UserAvatarLayout>(R.id.rideCardRidersView).setGone()
            findViewById<TextView>(R.id.rideExtraInfo).setText(R.string.ride_no_passengers)
        }

        // The message is converted once and passed to both the status and opacity helpers, so they
        // work from the same text.
        val statusMessage = item.statusMessage.toString()
        handleStatusMessage(statusMessage, ContextCompat.getColor(context, item.statusColorResource))
        handlePendingRequests(item.numberOfPendingRequests)
        handleFreeSeats(item)
        // A disabled row dims children to 0.4 alpha. Children tagged with the ignore string keep
        // their alpha while this message is non-empty.
        handleOpacity(item.isDisabled, statusMessage)

        // Disable the standard click if the card is disabled
        isClickable = !item.isDisabled
    }

    /**
     * Binds a taxi ride. It hides the shared-only views and picks the to or from taxi icon by
     * direction. The driver name is shown only when it is not null or blank. It always ends with
     * the no-status styling, full opacity and a clickable card, which undoes any disabled state
     * left by an earlier shared bind.
     */
    fun setTaxiRideCard(item: RideCardRow.Taxi) {
        findViewById<Group>(R.id.sharedGroup).setGone()
        findViewById<TextView>(R.id.rideCardPendingRequests).setGone()
        findViewById<TextView>(R.id.rideCardDriverName).setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))

        findViewById<ImageView>(R.id.rideCardCarIcon).setImageResource(if (item.isGoingTo) {
            R.drawable.ic_taxi_to
        } else {
            R.drawable.ic_taxi_from
        })
        findViewById<TextView>(R.id.rideCardStartTimePrefix).text = item.startTimePrefix
        findViewById<TextView>(R.id.rideCardStartTime).text = item.startTime
        findViewById<TextView>(R.id.rideCardStartDate).text = item.startDate
        findViewById<TextView>(R.id.rideCardFromAddress).text = item.fromAddress
        findViewById<TextView>(R.id.rideCardToAddress).text = item.toAddress
        // Image.None would leave the avatar empty, so the bundled taxi driver image is used
        // instead.
        val driverIcon = if (item.driverIcon == Image.None) defaultDriverImage else item.driverIcon
        val userAvatar = Avatar.UserAvatar("", driverIcon, Avatar.TypeAvatar.DEFAULT)
        // The error image is set before the avatar, so a failing load can fall back to the default
        // driver image.
        findViewById<UserAvatarView>(R.id.rideCardDriverIcon)
            .setErrorImage(defaultDriverImage)
        findViewById<UserAvatarView>(R.id.rideCardDriverIcon)
            .setUserAvatar(userAvatar)
        findViewById<TextView>(R.id.rideCardDriverName).setVisibleOrGone(!item.driverName.isNullOrBlank())
        findViewById<TextView>(R.id.rideCardDriverName).text = item.driverName
        findViewById<TextView>(R.id.rideExtraInfo).text = item.supplierName
        // Both the logo view and the supplier name view are handed over; which of them ends up
        // shown is decided inside loadWithFallback, not here.
        picasso.loadWithFallback(
            findViewById<ImageView>(R.id.taxiProviderImage),
            findViewById<TextView>(R.id.rideExtraInfo),
            item.supplierIcon
        )

        findViewById<ImageButton>(R.id.rideCardOverflowMenu).setVisibleOrGone(item.isCancellable)

        handleStatusMessage()
        handleOpacity(false)
        isClickable = true
    }

    /**
     * Example: 3 pending requests sets the badge text to "3" and shows it. A count of 0 or less
     * hides the badge and leaves its old text, which is not visible anyway.
     */
    private fun handlePendingRequests(numberOfPendingRequests: Int) {
        val hasPendingRequests = numberOfPendingRequests > 0

        if (hasPendingRequests) {
            findViewById<TextView>(R.id.rideCardPendingRequests).text = numberOfPendingRequests.toString()
        }
        findViewById<TextView>(R.id.rideCardPendingRequests).setVisibleOrGone(hasPendingRequests)
    }

    /**
     * Example: 2 free seats shows "2" and the free-seat icon, both in the secondary background
     * color. 0 clears the number and tints the full-seat icon with the cancelled color.
     */
    private fun handleFreeSeats(item: RideCardRow.Shared) {
        val hasFreeSeats = item.numberOfFreeSeats > 0
        val color = if (hasFreeSeats) secondaryBackgroundColor else disabledColor
        findViewById<TextView>(R.id.rideCardSeatsNumber).text = if (hasFreeSeats) {
            item.numberOfFreeSeats.toString()
        } else {
            null
        }
        findViewById<TextView>(R.id.rideCardSeatsNumber).setTextColor(color)

        findViewById<ImageView>(R.id.rideCardSeatsIcon).setImageResource(if (hasFreeSeats) {
            R.drawable.ic_seat_free
        } else {
            R.drawable.ic_seat_full
        })
        findViewById<ImageView>(R.id.rideCardSeatsIcon).imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Alpha goes on each direct child of rideCardParent, not on the card itself. A child whose tag
     * matches the ignore string is skipped only when statusMessage is non-empty; with no message
     * every child changes. Calling with false sets 1.0, which restores children dimmed by an
     * earlier bind.
     */
    private fun handleOpacity(isDisabled: Boolean, statusMessage: String? = null) {
        val isStatusMessageEmpty = TextUtils.isEmpty(statusMessage)
        findViewById<ConstraintLayout>(R.id.rideCardParent).apply {
            val alpha = if (isDisabled) {
                0.4f
            } else {
                1.0f
            }

            // Children tagged with this keep their opacity while a status message is set
            val ignore = context.getString(R.string.ignore_opacity_changes_tag)

            for (i in 0 until childCount) {
                getChildAt(i)?.apply {
                    if (isStatusMessageEmpty || tag != ignore) {
                        this.alpha = alpha
                    }
                }
            }
        }
    }


    /**
     * Every color follows one flag. A non-blank message paints the top band and car icon in
     * statusColor, and turns the text, menu and top icon to the inverse foreground. Otherwise the
     * band is transparent, the car icon takes the main background color, and the menu tint is
     * cleared to null. The default statusColor of 0 is read only when a message exists, so it
     * never reaches a view.
     */
    private fun handleStatusMessage(statusMessage: String? = null, @ColorInt statusColor: Int = 0) {
        val hasStatusMessage = !statusMessage.isNullOrBlank()
        val backgroundColor = if (hasStatusMessage) statusColor else transparent
        val iconTint = ColorStateList.valueOf(if (!hasStatusMessage) mainBackgroundColor else statusColor)
        val foregroundColor = if (hasStatusMessage) inverseForegroundColor else mainForegroundColor
        val menuIconTint = if (hasStatusMessage) ColorStateList.valueOf(inverseForegroundColor) else null
        val topIconTint = ColorStateList.valueOf(if (hasStatusMessage) inverseForegroundColor else topIconColor)

        findViewById<View>(R.id.rideCardTopColoredBackground).setBackgroundColor(backgroundColor)

        findViewById<ImageView>(R.id.rideCardCarIcon).apply {
            backgroundTintList = iconTint
        }
        // These badge tints do not depend on the status; they are reapplied on each call anyway.
        findViewById<TextView>(R.id.rideCardStartTimePrefix).apply {
            backgroundTintList = secondaryBackgroundTint
        }
        findViewById<TextView>(R.id.rideCardStartTime).apply {
            backgroundTintList = secondaryBackgroundTint
        }
        findViewById<TextView>(R.id.rideCardStartDate).apply {
            backgroundTintList = mainBackgroundTint
        }
        findViewById<ImageButton>(R.id.rideCardOverflowMenu).apply {
            imageTintList = menuIconTint
        }
        findViewById<ImageView>(R.id.rideCardDottedLineTopIcon).apply {
            imageTintList = topIconTint
        }

        // Text color follows whether the status is showing
        findViewById<TextView>(R.id.rideCardFromAddress).setTextColor(foregroundColor)
        findViewById<TextView>(R.id.rideCardRideStatus).setTextColor(foregroundColor)

        // The text is set even when the view will be hidden, so a null message also clears any
        // earlier status text.
        findViewById<TextView>(R.id.rideCardRideStatus).apply {
            text = statusMessage
        }
        findViewById<TextView>(R.id.rideCardRideStatus).setVisibleOrGone(hasStatusMessage)

        // The filled start waypoint marks a card that is showing a status.
        findViewById<ImageView>(R.id.rideCardDottedLineTopIcon).setImageResource(if (hasStatusMessage) {
            R.drawable.ic_waypoint_start_filled
        } else {
            R.drawable.ic_waypoint_start
        })
    }
}

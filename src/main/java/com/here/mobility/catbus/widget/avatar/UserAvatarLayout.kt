/*
 * Builds a horizontal row of overlapping avatar chips: an optional status chip, up to maxInvitees
 * user avatars (filled out with blank avatars when showEmpty is set), and a trailing text giving
 * how many did not fit. Spacing, slot limit, chip size and flags are read once in init and stay
 * fixed. Each setUserAvatars call discards all children and rebuilds them, stacking them with
 * getZIndex according to the direction. onAvatarLoaded must be assigned before setUserAvatars,
 * since each avatar view copies it when created.
 */
package com.here.mobility.catbus.widget.avatar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar.AvatarsDirection
import com.here.mobility.catbus.core.data.Avatar.StatusAvatar
import com.here.mobility.catbus.core.data.Avatar.TypeAvatar
import com.here.mobility.catbus.core.data.Avatar.UserAvatar
import com.here.mobility.catbus.core.data.Image
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class UserAvatarLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val maxInvitesDefault = 2
    private val layoutInflater = LayoutInflater.from(context)
    private val emptyAvatar: UserAvatar by lazy {
        UserAvatar("", Image.None, TypeAvatar.DEFAULT)
    }

    var onAvatarLoaded: () -> Unit = {}
    private val inviteeSpace: Int
    private val maxInvitees: Int
    private val showEmpty: Boolean
    private val customSize: Int
    private val hideTotalCount: Boolean

    init {
        if (attrs != null) {
            // Indices into R.styleable.UserAvatarLayout
            val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarLayout)
            // inviteeSpace may be negative, which pulls each chip under its neighbour;
            // addTotalCount uses its absolute value so the count text keeps a gap instead.
            inviteeSpace = array.getDimensionPixelSize(4, 0)
            maxInvitees = array.getInt(2, maxInvitesDefault)
            showEmpty = array.getBoolean(3, false)
            customSize = array.getDimensionPixelSize(1, 0)
            hideTotalCount = array.getBoolean(0, false)
            array.recycle()
        } else {
            maxInvitees = maxInvitesDefault
            inviteeSpace = 0
            showEmpty = false
            customSize = 0
            hideTotalCount = false
        }
        orientation = HORIZONTAL

        // Called after the attributes are read so padding accounts for the view's elevation.
        ensurePadding()

        // In the layout editor a row of placeholder initials is shown, filling every slot, with a
        // count of 10 after it.
        if (isInEditMode) {
            setUserAvatars(
                    (0 until maxInvitees).map {
                        UserAvatar("AB", Image.None, TypeAvatar.DEFAULT)
                    },
                    StatusAvatar.None,
                    10
            )
        }
    }

    private fun addStatusView(status: StatusAvatar, zIndex: Float? = null) {
        val view = layoutInflater.inflate(R.layout.widget_user_avatar_status, this, false) as StatusAvatarView
        view.setStatus(status)

        val params = view.layoutParams as LayoutParams
        if (customSize > 0) {
            params.width = customSize
            params.height = customSize
        }
        zIndex?.let { view.z = zIndex }

        addView(view)
    }

    private fun addTotalCount(totalCount: Int) {
        val view = layoutInflater.inflate(R.layout.widget_user_avatar_count, this, false) as TextView
        view.text = resources.getString(R.string.ride_extrapassengers, totalCount)

        val params = view.layoutParams as LayoutParams
        // Absolute value keeps a positive gap even when avatars overlap through a negative space.
        params.marginStart = kotlin.math.abs(inviteeSpace)

        addView(view)
    }

    private fun addUserAvatarView(space: Int, zIndex: Float? = null): UserAvatarView {
        val view = layoutInflater.inflate(R.layout.widget_user_avatar, this, false) as UserAvatarView

        val params = view.layoutParams as LayoutParams
        params.marginStart = space
        if (customSize > 0) {
            params.width = customSize
            params.height = customSize
        }
        // Copies the callback current at creation; reassigning onAvatarLoaded later does not reach
        // views already added.
        view.onAvatarLoaded = onAvatarLoaded
        zIndex?.let { view.z = zIndex }

        addView(view)

        return view
    }

    private fun ensurePadding() {
        // Children may draw outside the padded area, and top and bottom padding are raised to at
        // least the elevation in pixels so that space exists.
        clipToPadding = false
        val elevationPx = elevation.toInt()

        setPadding(
                paddingLeft,
                max(paddingTop, elevationPx),
                paddingRight,
                max(paddingBottom, elevationPx)
        )
    }

    /**
     * For LEFT_TO_RIGHT the first view (from the left) is "on top of" the others, meaning it has a greater
     * elevation; for RIGHT_TO_LEFT each following view is on top of the previous one.
     */
    private fun getZIndex(avatarsDirection: AvatarsDirection, viewIndex: Int): Float {
        return when (avatarsDirection) {
            // With maxInvitees 3, indices 0, 1, 2 get z 3, 2, 1, so the leftmost chip covers the
            // rest.
            AvatarsDirection.LEFT_TO_RIGHT -> maxInvitees.toFloat() - viewIndex
            AvatarsDirection.RIGHT_TO_LEFT -> viewIndex.toFloat()
        }
    }

    /**
     * Replaces existing user avatar views with given one.
     *
     * @param userAvatars User avatars: initials, image and type
     * @param status Status shown before the user avatars; StatusAvatar.None shows none.
     * @param extraCount Number added to the count of avatars which don't fit.
     * @param avatarsDirection Defines whether avatars are growing from right to left or from left to right
     */
    fun setUserAvatars(
            userAvatars: List<UserAvatar>,
            status: StatusAvatar = StatusAvatar.None,
            extraCount: Int = 0,
            avatarsDirection: AvatarsDirection = AvatarsDirection.RIGHT_TO_LEFT
    ) {
        removeAllViews()

        var passengerViewCount = 0
        if (status != StatusAvatar.None) {
            // The status chip takes slot 0 and so reduces the room left for user avatars.
            addStatusView(status, getZIndex(avatarsDirection, 0))
            passengerViewCount++
        }

        // Hidden avatars plus extraCount. Example: 5 avatars, maxInvitees 2, status shown gives
        // max(0, 5 - 2 + 1) = 4, since only one slot remains for an avatar.
        val totalCount = max(0, userAvatars.size - maxInvitees + passengerViewCount) + extraCount

        var avatarsIndex = 0
        // Fills the remaining slots; stops early once avatars run out unless blank avatars are
        // allowed.
        while (passengerViewCount < maxInvitees) {
            val userAvatar = when {
                avatarsIndex < userAvatars.size -> {
                    userAvatars[avatarsIndex++]
                }
                showEmpty -> {
                    emptyAvatar
                }
                else -> {
                    break
                }
            }

            // Only chips after the first get the spacing margin, so the row starts flush.
            val margin = if (passengerViewCount > 0) inviteeSpace else 0
            val zIndex = getZIndex(avatarsDirection, passengerViewCount)

            addUserAvatarView(margin, zIndex).setUserAvatar(userAvatar)
            passengerViewCount++
        }

        // A zero or negative total, possible only through a negative extraCount, adds no count
        // view.
        if (totalCount > 0 && !hideTotalCount) {
            addTotalCount(totalCount)
        }
    }
}

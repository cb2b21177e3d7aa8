/*
 * Base card view for one ride. It inflates the shared card layout into itself and places the view
 * that the subclass returns from bottomBarView in the bottom holder. Callers then fill the card
 * through the setters, which look up child views by id on every call and write text, colors and
 * visibility. Color arguments that pass through asColor are color resource ids and are resolved
 * against the context when they are set.
 */
package com.here.mobility.catbus.widget.ride.new_cards

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.UserRide
import com.here.mobility.catbus.core.extensions.backgroundTint
import com.here.mobility.catbus.core.extensions.getAlphaAnimation
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.switchTo
import com.here.mobility.catbus.widget.MyRidesOverFlowMenu
import com.here.mobility.catbus.widget.avatar.UserAvatarView

abstract class NewRideCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    interface BottomBarBinder {

    }

    init {

        LayoutInflater.from(context).inflate(
            /* resource = */ R.layout.widget_new_ride_card,
            /* root = */ this,
            /* attachToRoot = */ true
        )

        // The bottom section holds whatever view the subclass returns from bottomBarView.
        findViewById<FrameLayout>(R.id.bottomSectionHolder).addView(bottomBarView)


    }

    /**
     * Takes an already resolved color int, not a resource id, so callers convert with asColor
     * first.
     */
    private fun ImageView.setImageTintListFromColor(color: Int) {
        imageTintList = color.toColorStateList()
    }

    private fun Int.toColorStateList(): ColorStateList {
        return ColorStateList.valueOf(this)
    }

    /**
     * Supplied by each subclass and added to the bottom section while this base class is being
     * constructed.
     */
    abstract val bottomBarView: View

    /**
     * Writes the address text and passes that text view to switchTo on the destination switcher,
     * which also holds the gathering view, so the last of the two destination setters decides what
     * is shown.
     */
    fun setDestinationAddress(address: CharSequence) {
        findViewById<TextView>(
            R.id.rideCardToAddress
        ).text  = address
        findViewById<ViewSwitcher>(R.id.rideCardDestinationSwitcher).switchTo(
            findViewById<TextView>(R.id.rideCardToAddress)
        )
    }

    fun setDestinationGathering(gatheringName: CharSequence) {
        findViewById<TextView>(R.id.rideCardToGathering).text = gatheringName
        findViewById<ViewSwitcher>(R.id.rideCardDestinationSwitcher).switchTo(
            findViewById<TextView>(R.id.rideCardToGathering)
        )
    }

    fun setDriverAvatar(avatar: Avatar.UserAvatar) {
        findViewById<UserAvatarView>(R.id.rideCardDriverIcon).setUserAvatar(avatar)
    }

    /**
     * All three arguments are resource ids. Both colors are resolved through asColor; the
     * background becomes the badge's background tint and the foreground its image tint. The badge
     * is then made visible.
     */
    fun setDriverBadge(@ColorRes backgroundColor: Int, @ColorRes foregroundColor: Int, @DrawableRes icon: Int) {
        val v =  findViewById<ImageView>(R.id.rideCardAvatarBadge)
        v.backgroundTint(ColorStateList.valueOf(backgroundColor.asColor(v.context)))
        v.setImageTintListFromColor(foregroundColor.asColor(v.context))
        v.setImageResource(icon)
        v.setVisible()
    }

    fun setDriverName(driverName: CharSequence) {

        findViewById<TextView>(R.id.driverNameText).text = driverName
    }

    fun setLicencePlate(plate: CharSequence) {
        findViewById<TextView>(R.id.plateNumberText).run {
            // An empty plate leaves empty text, and setVisibleOrGone(false) hides the view.
            text = if (plate.isNotEmpty()) { plate } else { "" }
            setVisibleOrGone(plate.isNotEmpty())
        }
    }

    /**
     * Origin counterpart of setDestinationAddress; it pairs with setOriginGathering on the origin
     * switcher.
     */
    fun setOriginAddress(address: CharSequence) {
        findViewById<TextView>(R.id.rideCardFromAddress).text = address
        findViewById<ViewSwitcher>(R.id.rideCardOriginSwitcher).switchTo(
            findViewById<TextView>(R.id.rideCardFromAddress)
        )

    }

    fun setOriginGathering(gatheringName: CharSequence) {
        findViewById<TextView>(R.id.rideCardFromGathering).text = gatheringName
        findViewById<ViewSwitcher>(R.id.rideCardOriginSwitcher).switchTo(
            findViewById<TextView>(R.id.rideCardFromGathering)
        )
    }

    fun setOverFlowIconTint(@ColorRes color: Int){
        findViewById<ImageButton>(R.id.rideCardOverflowMenu).let { menu ->
            menu.setImageTintListFromColor(color.asColor(context))
        }
    }

    fun setOverFlowMenu(isOwner: Boolean, ride: UserRide, listener: MyRidesOverFlowMenu.MyRidesOverMenuListener) {
        // The menu object is built on the overflow button, and this view keeps no reference to it.
        MyRidesOverFlowMenu(findViewById<ImageButton>( R.id.rideCardOverflowMenu),
            isOwner, ride, listener)
    }


    /**
     * The color is a resource id, and the band is made visible on every call.
     */
    fun setRideStatusColor(@ColorRes color: Int, isAnimated: Boolean = false) {
        findViewById<View>(R.id.rideCardTopColoredBackground).run {
            setBackgroundColor(color.asColor(context))
            setVisible()

            if (isAnimated) {
                // Cancels any animation already on the band before starting the infinite alpha
                // animation that begins at 0.6.
                animation?.cancel()
                getAlphaAnimation(start = 0.6f, isInfinite = true).start()
            }
        }
    }

    fun setRideStatusText(status: CharSequence){
        findViewById<TextView>(R.id.rideCardRideStatus).run {
            text = status
            // Empty status text hides the label.
            setVisibleOrGone(status.isNotEmpty())
        }
    }

    /**
     * Both colors are resource ids resolved by asColor. The top and bottom pieces get the main
     * color as a tint, and the center piece gets the secondary color as its background.
     */
    fun setSideBarColors(mainColor: Int, secondaryColor: Int) {
        findViewById<View>(R.id.rideCardSideBarTop).backgroundTint(
            ColorStateList.valueOf(mainColor.asColor(context))
        )

        findViewById<View>(R.id.rideCardSideBarCenter).setBackgroundColor( secondaryColor.asColor(context))

        findViewById<View>(R.id.rideCardSideBarBottom).backgroundTint(
            ColorStateList.valueOf(mainColor.asColor(context))
        )
    }

    fun setStartMonthAndDay(day: Int, month: CharSequence) {
        findViewById<TextView>(R.id.rideCardMonth).text = month
        // The day is printed as a plain decimal, so 5 shows as "5" with no padding.
        findViewById<TextView>(R.id.rideCardDay).text = day.toString()
    }

    fun setStartTime(time: CharSequence) {
        findViewById<TextView>(R.id.rideCardStartTime).text = time
    }

    fun setStartTimePrefix(prefix: CharSequence) {
        findViewById<TextView>(R.id.rideCardStartTimePrefix).text = prefix
    }
}

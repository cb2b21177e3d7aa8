/*
 * Renders maneuver states into an inflated layout holding two alternative sub-views, one for a
 * maneuver and one for a message, and toggleView switches between them. showManeuvers fills in the
 * icon, distance and street name and reshapes the layout around whatever is present. showMessage
 * fills in the message text and icon. Subclasses can swap the layout through layoutResource and
 * change the switching through toggleView, as long as the layout keeps the same view ids.
 */
package com.here.mobility.navigation.maneuvers

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.here.mobility.navigation.R
import com.here.mobility.navigation.hide
import com.here.mobility.navigation.maneuvers.ManeuversView.Companion.MANEUVER_VIEW
import com.here.mobility.navigation.maneuvers.ManeuversView.Companion.MESSAGE_VIEW
import com.here.mobility.navigation.maneuvers.ManeuversView.Companion.ViewType
import com.here.mobility.navigation.show

import kotlinx.android.synthetic.main.widget_maneuver_panel_layout.view.*

open class ManeuverPanel @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Read from init during construction, so an override runs before the subclass's own properties
    // are initialised and should not depend on them.
    open val layoutResource: Int
        get() = R.layout.widget_maneuver_panel_layout

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Inflates with this panel as the root, so the layout's views become children of the panel
        // and the synthetic accessors below can find them.
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    private fun setDistanceTextGravity(gravity: Int) {
        maneuver_distance.gravity = gravity
    }

    open fun showManeuvers(maneuverUpdate: ManeuverContract.ManeuverUpdate) {
        toggleView(MANEUVER_VIEW)

        // An icon equal to NONE means there is no image, so the icon view is gone and no resource
        // is loaded.
        val isUndefinedImage = maneuverUpdate.icon == DefaultManeuverIcon.NONE
        maneuver_icon.visibility = if (isUndefinedImage) View.GONE else View.VISIBLE

        if (!isUndefinedImage) {
            maneuver_icon.setImageResource(maneuverUpdate.icon.resourceIcon)
        }

        // Moves the icon guideline to the start when no icon is shown, so the texts take its place
        (guidelineIconEnd.layoutParams as ConstraintLayout.LayoutParams).run {
            val previousPercent = guidePercent
            // Example: with an icon the guideline sits at 25% of the parent, and without one it
            // moves to 0.
            guidePercent = if (isUndefinedImage) 0f else 0.25f
            // Assigning layoutParams requests a new layout, so it is done only when the percentage
            // actually changed.
            if (previousPercent != guidePercent) {
                guidelineIconEnd.layoutParams = this
            }
        }

        maneuver_distance.run {
            text = maneuverUpdate.distanceToDisplay
            // The street name is set first and the distance gravity is chosen from it. An empty
            // name hides the street view and centres the distance vertically, while a non-empty
            // name shows it and pins the distance to the bottom.
            val gravity = maneuverUpdate.nextRoadName.let { roadName ->
                this@ManeuverPanel.manuever_street_name.run {
                    text = roadName
                    if (TextUtils.isEmpty(text)) {
                        hide()
                        Gravity.START or Gravity.CENTER_VERTICAL
                    } else {
                        show()
                        Gravity.START or Gravity.BOTTOM
                    }
                }
            }
            setDistanceTextGravity(gravity)
        }
    }

    open fun showMessage(start: ManeuverContract.MessageUpdate) {
        toggleView(MESSAGE_VIEW)
        message_description.text = start.message
        // The icon is always loaded here, including the default UNDEFINED one, unlike
        // showManeuvers, which skips NONE.
        message_icon.setImageResource(start.icon.resourceIcon)
    }


    // Any type other than MESSAGE_VIEW shows the maneuver view, not only MANEUVER_VIEW.
    protected open fun toggleView(@ViewType type: Long) {

        if (type == MESSAGE_VIEW) {
            maneuver_view.hide()
            message_view.show()
        } else {
            maneuver_view.show()
            message_view.hide()
        }
    }
}

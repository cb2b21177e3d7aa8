/*
 * Binds each kind of RideRow in the ride details list to its own row layout, with one nested
 * holder per row type. Each holder is built from an inflated view plus any click callbacks, and
 * bind is then called with a row of the matching type. bind writes text, avatars and icons, and
 * shows or hides child views according to what the row carries. Each holder exposes its layout
 * resource as layoutId in a companion object, so code that creates holders can pick the layout to
 * inflate. Recycled views keep the state of the last row, so most binders set a state in both
 * directions rather than only changing it.
 */
package com.here.mobility.catbus.usecases.rides.details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.extensions.setEnabledState
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.core.extensions.setVisibleOrInvisible
import com.here.mobility.catbus.core.model.rides.WaypointType
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.widget.PlaceHolderView
import com.here.mobility.catbus.widget.WayPointStatus
import com.here.mobility.catbus.widget.avatar.setRiders
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_ride_details_datetime.view.*
import kotlinx.android.synthetic.main.row_ride_details_header.view.*
import kotlinx.android.synthetic.main.row_ride_details_invite_riders.view.*
import kotlinx.android.synthetic.main.row_ride_details_invitees.view.*
import kotlinx.android.synthetic.main.row_ride_details_request.view.*
import kotlinx.android.synthetic.main.row_ride_details_seatinfo.view.*
import kotlinx.android.synthetic.main.row_ride_details_section.view.*
import kotlinx.android.synthetic.main.row_ride_details_toggle.view.*
import kotlinx.android.synthetic.main.row_ride_details_waypoint.view.*

/*
This view holder defines each possible ViewType for the RideDetails list. It used as a base class
for all view holders. In addition to binding the actual data to the views, this view holder will
also perform logic for conditional visibility based on data changes.
*/
abstract class RideRowViewHolder<in T : RideRow>(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Called each time a holder is reused for a new row. The in variance is allowed because bind
    // only consumes T, so a holder typed for a wider row type can stand where a narrower one is
    // expected.
    abstract fun bind(item: T)

    // titleListener takes no arguments and runs when the gathering name line is tapped.
    class Header(
        itemView: View,
        val titleListener: () -> Unit

    ) : RideRowViewHolder<RideRow.Header>(itemView) {

        override fun bind(item: RideRow.Header) {
            itemView.rideDetailsHeaderDriver.text = item.driverName
            itemView.rideDetailsDriveContactView.setUserAvatar(item.driverAvatar)
            // A null or empty gathering name is hidden as gone and takes no space. For a null
            // name, colorize is skipped and the text is set to null.
            itemView.rideDetailsHeaderGatheringName.setVisibleOrGone(!item.gatheringName.isNullOrEmpty())
            itemView.rideDetailsHeaderGatheringName.text = item.gatheringName?.colorize(
                itemView.context, R.color.colorConfirmation)
            // The listener is attached even when the name is hidden, but a gone view receives no
            // taps.
            itemView.rideDetailsHeaderGatheringName.setOnClickListener { titleListener() }
        }

        companion object {
            /**
             * Layout inflated for this holder; the other holders follow the same pattern.
             */
            const val layoutId = R.layout.row_ride_details_header
        }
    }

    class DateTime(itemView: View) : RideRowViewHolder<RideRow.DateTime>(itemView) {

        override fun bind(item: RideRow.DateTime) {
            itemView.rideDetailsDateTime.text = item.dateTime
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_datetime
        }
    }


    class Waypoint(itemView: View) : RideRowViewHolder<RideRow.Waypoint>(itemView) {

        override fun bind(item: RideRow.Waypoint) {
            // A null icon skips resolve and clears the image instead of keeping the drawable of a
            // recycled row.
            itemView.rideDetailsWaypointIcon.setImageDrawable(item.icon?.resolve(itemView.context))

            itemView.rideDetailsWaypointTitle.text = item.title
            // An empty title collapses the title view so the name moves up.
            itemView.rideDetailsWaypointTitle.setVisibleOrGone(item.title.isNotEmpty())

            itemView.rideDetailsWaypointName.text = item.name
            itemView.rideDetailsWaypointAddress.text = item.address
            itemView.rideDetailsWaypointAddress.setVisibleOrGone(item.address.isNotEmpty())
            itemView.rideDetailsWaypointRiders.setRiders(item.riders, item.userBooking)
            // The riders strip shows when there are other riders or the user has a booking of
            // their own, even with an empty riders list.
            itemView.rideDetailsWaypointRiders.setVisibleOrGone(item.riders.isNotEmpty() || item.userBooking != null)

            itemView.stopEta.text = item.eta

            // Gathering stops get a highlighted background and style. The else branch resets both,
            // because a recycled view may still carry the gathering styling.
            if(item.isGatheringName) {
                itemView.rideDetailsWaypointName.setBackgroundResource(R.drawable.ride_card_to_gathering_background)
                TextViewCompat.setTextAppearance(itemView.rideDetailsWaypointName, R.style.RideGatheringWaypointName)
            }else{
                itemView.rideDetailsWaypointName.background = null
                TextViewCompat.setTextAppearance(itemView.rideDetailsWaypointName, R.style.ItemTitle)
            }
            // The two connector lines are chosen per type: ORIGIN keeps only the lower line,
            // DESTINATION only the upper, INTERMEDIATE both and SINGLE neither.
            when (item.type) {
                WaypointType.ORIGIN -> {
                    itemView.wayconLineUpper.setGone()
                    itemView.wayconLineLower.setVisible()

                }
                WaypointType.INTERMEDIATE -> {
                    itemView.wayconLineUpper.setVisible()
                    itemView.wayconLineLower.setVisible()
                }
                WaypointType.DESTINATION -> {
                    itemView.wayconLineUpper.setVisible()
                    itemView.wayconLineLower.setGone()
                }
                WaypointType.SINGLE -> {
                    itemView.wayconLineUpper.setGone()
                    itemView.wayconLineLower.setGone()
                }
            }

            // True when the row's icon does not equal a newly built icon for the PASSED status,
            // including when the icon is null. The result therefore depends on how lazyIcon values
            // compare under equals.
            val isPassengerPassed = item.icon != lazyIcon(WayPointStatus.getStatusIcon(WayPointStatus.PASSED))

            listOf(
                itemView.rideDetailsWaypointTitle,
                itemView.rideDetailsWaypointName,
                itemView.rideDetailsWaypointAddress,
                itemView.rideDetailsWaypointRiders,
                itemView.stopEta
            ).forEach{
                // Applies that flag to the text views, the riders strip and the ETA, so all of
                // them take the same enabled look.
                it.setEnabledState(isPassengerPassed)
            }

        }

        companion object {
            const val layoutId = R.layout.row_ride_details_waypoint
        }
    }


    class ToggleWaypointList(itemView: View) : RideRowViewHolder<RideRow.WaypointToggle>(itemView) {

        override fun bind(item: RideRow.WaypointToggle) {
            itemView.toggleMessage.text = item.message

            // The line is made visible on every bind, whatever the row holds.
            itemView.toggleLine.setVisible()

            // Invisible rather than gone keeps the divider's space, so the row height stays the
            // same whether or not the divider shows.
            itemView.toggleDivider.setVisibleOrInvisible(item.showItemDivider)

            // A collapsed list shows the expand icon, and an expanded list shows the collapse
            // icon.
            itemView.toggleIcon.setImageResource(
                if (item.isCollapsed) R.drawable.ic_list_expand else R.drawable.ic_list_collapse
            )
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_toggle
        }
    }

    class SectionHeader(itemView: View) : RideRowViewHolder<RideRow.Section>(itemView) {

        override fun bind(item: RideRow.Section) {
            itemView.rideDetailsSectionTitle.text = item.title
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_section
        }
    }

    class SeatInfo(itemView: View) : RideRowViewHolder<RideRow.SeatsInfo>(itemView) {
        override fun bind(item: RideRow.SeatsInfo) {
            itemView.rideDetailsSeatInfoTitle.text = item.title
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_seatinfo
        }
    }

    // Both callbacks receive the bookingId of the request row that was tapped.
    class RequestSeat(
        itemView: View,
        private val acceptListener: (bookingId: String) -> Unit,
        private val declineListener: (bookingId: String) -> Unit
    ) : RideRowViewHolder<RideRow.JoinRequest>(itemView) {
        override fun bind(item: RideRow.JoinRequest) {
            itemView.requestContactView.setUserAvatar(item.contact.toUserAvatar())
            itemView.requestedSeats.text = item.requestedSeats
            itemView.requestName.text = item.contact.name
            itemView.requestAddress.text = item.address
            itemView.requestAdditionalTime.text = item.additionalTime
            // Only accept depends on canAccept; decline stays wired for every request.
            itemView.requestSeatAccept.setEnabledState(item.canAccept)
            // Listeners are set again on each bind so the lambdas capture the current row's
            // bookingId. Otherwise a recycled holder would report the previous row's booking.
            itemView.requestSeatAccept.setOnClickListener { acceptListener(item.bookingId) }
            itemView.requestSeatDecline.setOnClickListener { declineListener(item.bookingId) }
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_request
        }

    }

    class Invitees(
        itemView: View,
        private val inviteListener: () -> Unit
    ) : RideRowViewHolder<RideRow.Invitees>(itemView) {
        override fun bind(item: RideRow.Invitees) {
            // With going 0 and invited 0, the empty-state title is used. With going 2 and invited
            // 3, the attendee string is formatted with 2 and 3.
            itemView.invitedTitle.text = if (item.going + item.invited == 0) {
                itemView.context.getString(R.string.ride_planner_invite_title_empty)
            } else {
                itemView.context.getString(R.string.gatheringattendees, item.going, item.invited)
            }
            itemView.invitedRiders.setVisibleOrGone(item.riders.isNotEmpty())
            itemView.invitedRiders.setUserAvatars(item.riders)
            // The whole row, not a single child view, triggers the invite callback.
            itemView.setOnClickListener { inviteListener() }
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_invitees
        }
    }

    class InviteRiders(
        itemView: View,
        private val inviteListener: () -> Unit
    ) : RideRowViewHolder<RideRow.InviteRiders>(itemView) {

        override fun bind(item: RideRow.InviteRiders) {
            // When total is 0, the arrow shows in place of the avatar strip.
            val hasRiders = item.total > 0

            containerView.inviteRidersArrow.setVisibleOrGone(!hasRiders)
            containerView.inviteRidersView.setVisibleOrGone(hasRiders)

            // Avatars beyond those supplied are shown as a count. For example, total 7 with 3
            // avatars gives an overflow of 4.
            containerView.inviteRidersView.setUserAvatars(
                avatars = item.existingAvatars,
                overflowCount = item.total - item.existingAvatars.size
            )

            // containerView is the same view as itemView, so the whole row is the tap target.
            containerView.setOnClickListener { inviteListener() }
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_invite_riders
        }
    }

    class EmptyRequests(
        itemView: View
    ) : RideRowViewHolder<RideRow.EmptyRequests>(itemView) {

        override fun bind(item: RideRow.EmptyRequests) {
            (itemView as PlaceHolderView).apply {
                setImage(R.drawable.ic_emptyroom_ride)
                setTitle(item.title)
                setSubTitle(item.subtitle)
                // The background color is resolved from the view's own context on every bind,
                // rather than being stored.
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorBackground))
            }
        }

        companion object {
            const val layoutId = R.layout.row_ride_details_empty
        }
    }
}

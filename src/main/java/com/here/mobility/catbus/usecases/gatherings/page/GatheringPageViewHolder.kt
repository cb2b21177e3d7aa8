/*
 * Binds each kind of row in the gatherings list, one holder subclass per GatheringPageItem
 * variant, each with its own layoutId. Views are reached through Kotlin synthetic properties
 * resolved against containerView. The gathering card fills its text, invitees, cover image,
 * overflow menu and ride timeline, and sends taps to GatheringPageAdapter.Listener. The template
 * row sets up a nested horizontal list. Title and header rows cast their root view. The two
 * indicator rows are static layouts. Holders are recycled, so each bind must reset every view
 * state the previous item could have left behind.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.toStatusAvatar
import com.here.mobility.catbus.core.extensions.setGone
import com.here.mobility.catbus.core.extensions.setVisible
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.asReadable
import com.here.mobility.catbus.widget.EditGatheringOverFlowMenu
import com.here.mobility.catbus.widget.RsvpOverFlowMenu
import com.here.mobility.catbus.widget.SectionTitleView
import com.here.mobility.catbus.widget.avatar.UserAvatarView
import com.squareup.picasso.Picasso

import kotlinx.android.synthetic.main.row_gathering_tempalte.view.*
import kotlinx.android.synthetic.main.row_gatherings_item.*

abstract class GatheringPageViewHolder<T : GatheringPageItem>(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Called for every item shown in this holder, possibly many times on the same views.
    abstract fun bind(item: T)

    // The listener must also implement EditGatheringOverFlowMenu.OnEditGatheringUpdateListener and
    // RsvpOverFlowMenu.OnRsvpUpdateListener, because bind casts it to one of them depending on who
    // organized the gathering; otherwise the cast throws ClassCastException.
    class GatheringItemViewHolder(
        private val imageLoader: Picasso,
        private val listener: GatheringPageAdapter.Listener,
        override val containerView: View
    ) : GatheringPageViewHolder<GatheringPageItem.GatheringItem>(containerView), LayoutContainer {

        override fun bind(item: GatheringPageItem.GatheringItem) {
            // Only PRIVATE gets the private icon; every other visibility value falls back to the
            // public one.
            val visibilityIcon = if (item.visibility == GatheringVisibility.PRIVATE) {
                R.drawable.ic_gathering_private
            } else {
                R.drawable.ic_gathering_public
            }
            // Title
            gatheringTitle.text = item.title
            // The icon goes in the end slot; passing 0 for the other three slots clears any
            // drawable left there by an earlier bind.
            gatheringTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, visibilityIcon, 0)
            // Location
            gatheringLocation.text = item.address
            // Time
            gatheringTime.text = itemView.resources.getString(
                R.string.date_recurrence_at
                    ,
                item.time.toLocalDate(),
                item.time.asReadable()
            )
            // Recurrence
            gatheringRecurrence.setVisibleOrGone(item.isRecurrence)
            // Invitees
            gatheringInvitees.setUserAvatars(item.invitees, item.status.toStatusAvatar())
            // Image
            gatheringImage.setImageResource(0)
            // The image is cleared first so a recycled row never shows the previous cover while
            // loading or when there is no request; when picassoRequest returns null the safe calls
            // skip loading and the view stays empty. fit() resizes to the ImageView's measured
            // bounds.
            item.coverImage.picassoRequest(imageLoader, Image.Size.ORIGINAL)?.fit()
                ?.into(gatheringImage)
            // Menu
            if (item.organizedByMe) {
                // A new menu object is created on every bind for the same gatheringMenu view.
                // Organizers get the edit menu; everyone else gets the RSVP menu with the current
                // status.
                EditGatheringOverFlowMenu(
                    view = gatheringMenu,
                    isRecurrent = item.isRecurrence,
                    gatheringId = item.id,
                    listener = listener as EditGatheringOverFlowMenu.OnEditGatheringUpdateListener
                )
            } else {
                RsvpOverFlowMenu(
                    view = gatheringMenu,
                    gatheringId = item.id,
                    currentStatus = item.status,
                    visibility = item.visibility,
                    menuListener = listener as RsvpOverFlowMenu.OnRsvpUpdateListener
                )
            }
            // Rides
            gatheringRides.text =
                itemView.resources.getString(R.string.gatherings_card_ride_count, item.ridesCount)
            // A recycled row drops the previous item's listener, and taps on the count fall
            // through to the row again.
            gatheringRides.setOnClickListener(null)
            // setOnClickListener(null) does not reset the clickable flag, so it is cleared here;
            // only the None branch below makes the count clickable again.
            gatheringRides.isClickable = false

            // Each branch hides the timeline parts that do not apply, because a recycled row may
            // still show them. For example, a row that showed Complete and now gets To keeps the
            // To group but loses the return group.
            when (item.rideTimeline) {
                RideTimeline.None -> {
                    timelineToGroup.setGone()
                    timelineReturnGroup.setGone()
                    timelineDestination.setGone()

                    // With no rides, the ride count is the only tap target, and None is passed so
                    // the receiver can open the gathering's ride list.
                    gatheringRides.setOnClickListener {
                        listener.onGatheringRideClicked(item.id, item.rideTimeline)
                    }
                }
                is RideTimeline.To -> {
                    timelineReturnGroup.setGone()
                    showToRide(item.rideTimeline)
                    timelineToStatus.setOnClickListener {
                        listener.onGatheringRideClicked(item.id, item.rideTimeline)
                    }
                }
                is RideTimeline.From -> {
                    timelineToGroup.setGone()
                    showFromRide(item.rideTimeline)
                    timelineReturnStatus.setOnClickListener {
                        listener.onGatheringRideClicked(item.id, item.rideTimeline)
                    }
                }
                is RideTimeline.Complete -> {
                    // Complete shows both legs, and each status view reports only its own leg, so
                    // this holder never passes Complete to the listener.
                    showToRide(item.rideTimeline.to)
                    showFromRide(item.rideTimeline.from)
                    timelineToStatus.setOnClickListener {
                        listener.onGatheringRideClicked(item.id, item.rideTimeline.to)
                    }
                    timelineReturnStatus.setOnClickListener {
                        listener.onGatheringRideClicked(item.id, item.rideTimeline.from)
                    }
                }
            }

            // GatheringItem
            itemView.setOnClickListener { listener.onGatheringClicked(item.id) }
        }

        // TAXI_DRIVER and ME have their own circles; every other avatar type uses the driver
        // circle.
        private fun getAvatarIcon(userAvatar: Avatar.UserAvatar): Int {
            return when (userAvatar.type) {
                Avatar.TypeAvatar.TAXI_DRIVER -> R.drawable.gathering_taxi_widget_circle
                Avatar.TypeAvatar.ME -> R.drawable.gathering_me_widget_circle
                else -> R.drawable.gathering_driver_widget_circle
            }
        }

        // timelineDestination is shared by both legs, so either helper makes it visible.
        private fun showFromRide(rideTimeline: RideTimeline.From) {
            timelineDestination.setVisible()
            timelineReturnGroup.setVisible()
            switchStatus(
                timelineReturnStatus,
                rideTimeline.userAvatar,
                rideTimeline.isAccepted
            )
        }

        private fun showToRide(rideTimeline: RideTimeline.To) {
            timelineDestination.setVisible()
            timelineToGroup.setVisible()
            switchStatus(timelineToStatus, rideTimeline.userAvatar, rideTimeline.isAccepted)
        }

        // statusView must contain acceptedView, acceptedCarView, acceptedGroup and pendingView.
        // The avatar is only set when accepted; when pending, acceptedGroup is gone, so any stale
        // avatar stays hidden. The car background is set in both cases. Exactly one of
        // acceptedGroup and pendingView ends up visible.
        private fun switchStatus(statusView: View, userAvatar: Avatar.UserAvatar, isAccepted: Boolean) {
            (statusView.findViewById<View>(R.id.acceptedView) as UserAvatarView).run {
                if (isAccepted) {
                    setUserAvatar(userAvatar)
                }
            }
            statusView.findViewById<ImageView>(R.id.acceptedCarView).run {
                background = androidx.core.content.ContextCompat.getDrawable(this.context, getAvatarIcon(userAvatar))
            }
            statusView.findViewById<Group>(R.id.acceptedGroup).setVisibleOrGone(isAccepted)
            statusView.findViewById<TextView>(R.id.pendingView).setVisibleOrGone(!isAccepted)
        }

        companion object {
            /**
             * The adapter inflates this layout for gathering rows.
             */
            @LayoutRes
            const val layoutId = R.layout.row_gatherings_item
        }
    }

    class TemplateViewHolder(
        private val listener: GatheringPageAdapter.Listener,
        itemView: View
    ) : GatheringPageViewHolder<GatheringPageItem.Template>(itemView) {

        override fun bind(item: GatheringPageItem.Template) {

            // The safe call skips setup if the nested RecyclerView is missing from the inflated
            // view.
            containerView.recyclerCreateGatheringTemplate?.run {
                // Manager and adapter are set only on the first bind, so rebinding keeps the
                // nested list's state. The listener captured in that first adapter is the one used
                // from then on.
                if (layoutManager == null) {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                if (adapter == null) {
                    adapter = GatheringTemplateAdapter {
                        listener.onCreateGathering(it)
                    }
                }
            }
        }

        companion object {
            /**
             * Layout for the create-from-template row.
             */
            @LayoutRes
            const val layoutId = R.layout.row_gathering_tempalte
        }
    }

    class TitleViewHolder(
        itemView: View
    ) : GatheringPageViewHolder<GatheringPageItem.Title>(itemView) {

        /**
         * The row's root view must be a SectionTitleView, or the cast throws.
         */
        override fun bind(item: GatheringPageItem.Title) {
            (itemView as SectionTitleView).setText(item.title.toString())
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_gathering_list_title
        }
    }

    class HeaderViewHolder(
        itemView: View
    ) : GatheringPageViewHolder<GatheringPageItem.Header>(itemView) {

        /**
         * The root of the sticky header layout must be a TextView.
         */
        override fun bind(item: GatheringPageItem.Header) {
            (itemView as TextView).text = item.title
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_gathering_list_header_sticky
        }
    }

    class PagingErrorIndicationViewHolder(itemView: View) :
        GatheringPageViewHolder<GatheringPageItem.PagingErrorIndicator>(itemView) {
        /**
         * Nothing to bind; the layout is static.
         */
        override fun bind(item: GatheringPageItem.PagingErrorIndicator) {
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.row_gathering_paging_error
        }
    }

    class LoadingMoreIndicationViewHolder(itemView: View) :
        GatheringPageViewHolder<GatheringPageItem.LoadMoreIndication>(itemView) {
        /**
         * Nothing to bind; the row only shows a loader.
         */
        override fun bind(item: GatheringPageItem.LoadMoreIndication) {
        }

        companion object {
            @LayoutRes
            const val layoutId = R.layout.endless_scroll_loader
        }
    }
}

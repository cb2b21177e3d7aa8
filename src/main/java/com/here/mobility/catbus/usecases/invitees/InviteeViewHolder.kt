/*
 * Binds the invitee list's row models to their views. The abstract generic holder ties each
 * subclass to one InviteeRow subtype, and the views are reached through the synthetic layout
 * imports, which resolve against containerView via LayoutContainer. Each of the three nested
 * holders fills its own layout's views from its row. Each also exposes its layout resource id as a
 * constant, which the adapter uses both as the view type and as the layout to inflate. The
 * synthetic views a holder touches must therefore exist in the layout named by its own layoutId.
 */
package com.here.mobility.catbus.usecases.invitees

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.TrackedInviteeStatus
import com.here.mobility.catbus.core.extensions.setVisibleOrGone
import com.here.mobility.catbus.extensions.toUserAvatar
import com.here.mobility.catbus.framework.resources.lazyIcon
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.framework.resources.ResIcon

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_invitee_item.*
import kotlinx.android.synthetic.main.row_pending_invitee.*
import kotlinx.android.synthetic.main.row_tracked_item.*

internal abstract class InviteeViewHolder<T : InviteeRow>(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Can be called again on a recycled holder with a different row, so an implementation should
    // set every view it uses rather than rely on what an earlier bind left behind.
    abstract fun bind(item: T)

    class Tracked(itemView: View) : InviteeViewHolder<InviteeRow.Tracked>(itemView) {
        // The when expression lists every enum value with no else, so adding a status stops
        // compilation until it gets an icon; UNKNOWN and ABORTED share the unknown icon.
        private fun asIcon(status: TrackedInviteeStatus): ResIcon = when (status) {
            TrackedInviteeStatus.NOT_STARTED -> lazyIcon(R.drawable.ic_notshared_small)
            TrackedInviteeStatus.IN_PROGRESS -> lazyIcon(R.drawable.ic_live_going_small)
            TrackedInviteeStatus.COMPLETED -> lazyIcon(R.drawable.ic_live_arrived_small)
            TrackedInviteeStatus.UNKNOWN, TrackedInviteeStatus.ABORTED -> lazyIcon(R.drawable.ic_unknown_small)
        }

        // Follows the same grouping as asIcon, so a status's label and icon stay paired; UNKNOWN
        // and ABORTED both read as not shared.
        private fun asLocalizedString(status: TrackedInviteeStatus): CharSequence = when (status) {
            TrackedInviteeStatus.NOT_STARTED -> lazyString(R.string.eta_live_not_started)
            TrackedInviteeStatus.IN_PROGRESS -> lazyString(R.string.eta_live_ongoing)
            TrackedInviteeStatus.COMPLETED -> lazyString(R.string.eta_live_arrived)
            TrackedInviteeStatus.UNKNOWN, TrackedInviteeStatus.ABORTED -> lazyString(R.string.eta_live_not_shared)
        }

        // UNKNOWN maps to an empty string on purpose: bind treats an empty role as the signal to
        // hide the role label.
        private fun asLocalizedString(type: InviteeRow.TrackedInviteeRowType): CharSequence = when (type) {
            InviteeRow.TrackedInviteeRowType.PASSENGER -> lazyString(R.string.eta_live_rider_passenger)
            InviteeRow.TrackedInviteeRowType.TAXI -> lazyString(R.string.eta_live_rider_taxi)
            InviteeRow.TrackedInviteeRowType.DRIVER -> lazyString(R.string.eta_live_rider_driver)
            InviteeRow.TrackedInviteeRowType.UNKNOWN -> ""
        }

        override fun bind(item: InviteeRow.Tracked) {
            val role = asLocalizedString(item.type)
            // An empty role hides the label with GONE, so it takes no space; for example, an
            // UNKNOWN row shows only the name.
            trackedType.setVisibleOrGone(role.isNotEmpty())
            trackedType.text = role
            trackedName.text = item.name
            trackedNameContactView.setUserAvatar(item.user.toUserAvatar())
            trackedEta.text = item.eta
            // A null or empty eta hides the ETA view, so a row without an estimate has no blank
            // gap.
            trackedEta.setVisibleOrGone(item.eta.isNullOrEmpty().not())

            trackedStatus.text = asLocalizedString(item.status)
            val icon = asIcon(item.status)
            // The status icon is resolved with the row's context and placed in the top slot (left,
            // top, right, bottom), so it sits above the status text.
            trackedStatus.setCompoundDrawablesWithIntrinsicBounds(null, icon.resolve(itemView.context), null, null)
        }

        companion object {
            /**
             * The adapter uses this id both as the view type and as the layout to inflate.
             */
            const val layoutId = R.layout.row_tracked_item
        }
    }

    class Invitee(itemView: View) : InviteeViewHolder<InviteeRow.Invitee>(itemView) {

        override fun bind(item: InviteeRow.Invitee) {
            inviteeName.text = item.name
            // The status display is left to the inviteeStatus view's own setStatus.
            inviteeStatus.setStatus(item.status)
            inviteeContactView.setUserAvatar(item.user.toUserAvatar())
        }

        companion object {
            const val layoutId = R.layout.row_invitee_item
        }
    }

    class Pending(itemView: View) : InviteeViewHolder<InviteeRow.Pending>(itemView) {

        override fun bind(item: InviteeRow.Pending) {
            pendingText.setText(item.count)
        }

        companion object {
            const val layoutId = R.layout.row_pending_invitee
        }
    }

}

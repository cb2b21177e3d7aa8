/*
 * Models every kind of row a gatherings page list can show as one sealed hierarchy.
 * GatheringPageItemDiff uses groupId to match rows across updates, and data-class equality over
 * all fields decides whether a matched row changed. Header and Title also mark themselves as
 * sticky headers.
 */
package com.here.mobility.catbus.usecases.gatherings.page

import com.brandongogetap.stickyheaders.exposed.StickyHeader
import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.InviteeStatus
import org.threeten.bp.LocalDateTime

sealed class GatheringPageItem {
    abstract val groupId: Int

    /**
     * The defaults -3, -1 and -2 keep these three rows apart from each other. Because they are
     * plain classes, two separate instances never compare equal.
     */
    class Template(override val groupId: Int = -3) : GatheringPageItem()
    data class Header(
        override val groupId: Int,
        val title: CharSequence
    ) : GatheringPageItem(), StickyHeader
    data class Title(
        override val groupId: Int,
        val title: CharSequence
    ) : GatheringPageItem(), StickyHeader

    data class GatheringItem(
        override val groupId: Int,
        val id: String,
        val title: String,
        val coverImage: Image,
        val address: CharSequence,
        val time: LocalDateTime,
        val organizedByMe: Boolean,
        val inviteesCount: Int,
        val invitees: List<Avatar.UserAvatar>,
        val status: InviteeStatus,
        val ridesCount: Int,
        val rideTimeline: RideTimeline,
        val isRecurrence: Boolean,
        val visibility: GatheringVisibility,
        val placeId: String
    ) : GatheringPageItem()

    class LoadMoreIndication(override val groupId: Int = -1) :
        GatheringPageItem()

    class PagingErrorIndicator(override val groupId: Int = -2) :
        GatheringPageItem()
}

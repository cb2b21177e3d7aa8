/*
 * Row models for invitee lists: tracked users with an optional ETA and a row type, plain invitees
 * with an avatar status, and a row holding a pending count.
 */
package com.here.mobility.catbus.usecases.invitees

import com.here.mobility.catbus.core.data.Avatar
import com.here.mobility.catbus.core.data.TrackedInviteeStatus
import com.here.mobility.catbus.core.data.User

sealed class InviteeRow {

  data class Tracked(
    val name: String,
    val user: User,
    val eta: CharSequence?,
    val type: TrackedInviteeRowType,
    val status: TrackedInviteeStatus
  ) : InviteeRow()

  data class Invitee(
    val name: String,
    val user: User,
    val status: Avatar.StatusAvatar
  ) : InviteeRow()

  /**
   * The count is held as display text, not as a number.
   */
  data class Pending(val count: CharSequence) : InviteeRow()

  enum class TrackedInviteeRowType {
    DRIVER,
    PASSENGER,
    TAXI,
    UNKNOWN
  }

}

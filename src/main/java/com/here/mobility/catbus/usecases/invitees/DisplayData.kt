/*
 * Invitees state holding the going and invited rows and each tab's text.
 */
package com.here.mobility.catbus.usecases.invitees

data class DisplayData(
  val going: List<InviteeRow>,
  val invited: List<InviteeRow>,
  val goingTabText: CharSequence,
  val invitedTabText: CharSequence
) : InviteesData()

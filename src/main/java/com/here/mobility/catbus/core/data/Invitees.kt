package com.here.mobility.catbus.core.data

/**
 * Represents users and their invite status for a given event
 */
data class Invitees(val invitees: List<Invitee> = listOf(), val pendingInviteeCount: Int = 0)

/*
 * An invitee is an app User, a phone contact with an optional name, or a friend's id.
 */
package com.here.mobility.catbus.core.data

sealed class InvitedUser {
    data class App(val user: User) : InvitedUser()
    data class Local(val phoneNumber: String, val name: String = "") : InvitedUser()
    data class Friend(val userId: String) : InvitedUser()
}

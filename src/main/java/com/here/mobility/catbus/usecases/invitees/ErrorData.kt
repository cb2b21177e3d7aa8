/*
 * Single shared invitees state with no rows or tab text.
 */
package com.here.mobility.catbus.usecases.invitees

object ErrorData : InviteesData()

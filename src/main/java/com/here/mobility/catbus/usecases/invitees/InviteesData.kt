/*
 * Declares InviteesData as a sealed root type with no members of its own.
 */
package com.here.mobility.catbus.usecases.invitees

sealed class InviteesData

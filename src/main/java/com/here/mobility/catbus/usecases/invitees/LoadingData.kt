/*
 * Singleton view state for when invitee data is still loading.
 */
package com.here.mobility.catbus.usecases.invitees

internal object LoadingData : InviteesData()

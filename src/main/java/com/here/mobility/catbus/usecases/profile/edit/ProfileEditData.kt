/*
 * Screen state for profile editing: the name shown and whether a save runs.
 */
package com.here.mobility.catbus.usecases.profile.edit

data class ProfileEditData(
    val name: String,
    val loading: Boolean
)

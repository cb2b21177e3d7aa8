/*
 * Callbacks a profile edit view model uses to report a finished edit.
 */
package com.here.mobility.catbus.usecases.profile.edit

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface ProfileEditActions : ViewModelCommonAction {
    fun onProfileEdited()
}

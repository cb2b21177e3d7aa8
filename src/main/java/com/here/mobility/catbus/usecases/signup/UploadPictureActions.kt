/*
 * Extends the common actions with one callback for a completed avatar step.
 */
package com.here.mobility.catbus.usecases.signup

import com.here.mobility.catbus.usecases.main.ViewModelCommonAction

interface UploadPictureActions : ViewModelCommonAction {
    fun onAvatarCompleted()
}

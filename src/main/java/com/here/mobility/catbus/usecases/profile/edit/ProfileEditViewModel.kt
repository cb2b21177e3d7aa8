/*
 * Validates and saves an edited profile name, publishing ProfileEditData for the fragment to draw.
 * onEditName trims the input, then warns, finishes without saving, or hands the update to
 * handleSingle. The callbacks it passes set loading before the call and clear it afterwards.
 */
package com.here.mobility.catbus.usecases.profile.edit

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.warningDialog

class ProfileEditViewModel(
    private val initParams: ProfileEditParams,
    private val actions: ProfileEditActions,
    private val overlayActions: OverlayActions,
    private val profileInteractor: ProfileInteractor,
    schedulerProvider: SchedulerProvider
) : BaseReactViewModel<ProfileEditData>(schedulerProvider) {

    override val initialViewData = ProfileEditData(
        initParams.name,
        false
    )

    private fun showProfileAlertDialog() {
        overlayActions.showOverlay(
                warningDialog(
                        " ",
                        lazyString(R.string.profile_alert_message_namelength)
                )
        )
    }

    /**
     * Examples: " A " trims to "A" (length 1) and shows the warning; "Ann", when equal to the
     * starting name, calls onProfileEdited with no update; any other name of two or more
     * characters goes to updateFullName.
     */
    fun onEditName(name: String) {
        val trimmedName = name.trim()

        when {
            trimmedName.length < 2 -> showProfileAlertDialog()
            // Compared with the name the screen opened with, not with the last saved one.
            trimmedName == initParams.name -> actions.onProfileEdited()
            else -> handleSingle(
                overlayActions,
                actions,
                onPreExecute = { updateViewData(ProfileEditData(trimmedName, true)) },
                onExecute = { profileInteractor.updateFullName(trimmedName) },
                onError = {
                    logE(throwable = it)
                    updateViewData(ProfileEditData(trimmedName,  false))
                },
                onSuccess = {
                    updateViewData(ProfileEditData(trimmedName,  false))
                    actions.onProfileEdited()
                }
            )
        }
    }
}

/*
 * Drives the create-gathering screen: it seeds invitees and organizer from the launch params, then
 * either loads the starting place or draws the screen right away, and redraws whenever the cover
 * image stream emits. The main action builds the gathering from state held in the
 * CreateEditGatheringViewModel base class and hands it to GatheringCreateInteractor, with a
 * blocking loading state while it runs. Success reports the new id through CreateGatheringActions,
 * and failure logs the error and redraws. Every redraw goes through updateScreen, which clears any
 * recurrence the base class no longer allows before computing display data.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.model.users.ProfileInteractor
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.base.PlaceInteractor

class CreateGatheringViewModel(initData: CreateGatheringParams,
                               placesInteractor: PlaceInteractor,
                               profileInteractor: ProfileInteractor,
                               gatheringInteractor: GatheringCreateInteractor,
                               imageInteractor: CoverImageInteractor,
                               remoteParamsRepository: RemoteParamsRepository,
                               actions: CreateGatheringActions,
                               overlayActions: OverlayActions,
                               schedulers: SchedulerProvider,
                               featureFlagRepository: FeatureFlagRepository)
    : CreateEditGatheringViewModel(initData, placesInteractor, gatheringInteractor,
    imageInteractor, remoteParamsRepository, actions, overlayActions, featureFlagRepository, schedulers) {

    init {
        invitees = initData.invited
        organizer = profileInteractor.getUserName()
        // The screen is drawn directly here only when no place id is given; otherwise requestPlace
        // is called instead.
        if (initData.placeId.isNotEmpty()) {
            requestPlace(initData.placeId)
        } else {
            updateScreen()
        }

        // Each cover-image emission triggers a redraw, and the subscription is registered with
        // addDisposable so it is tied to this view model's disposables.
        val coverImageSub = imageInteractor.getCoverImage(initData.pictureId).subscribeFront({
            updateScreen()
        }, {
            logE("Error getting images", it)
        })
        addDisposable(coverImageSub)
    }

    override fun canDelete() = false

    override fun getInvitedUsersCount() = invitees.size

    override fun onMainActionClicked() {
        // No selected days means a one-off gathering, which is sent with a null recurrence.
        val recurrence = if (recurrenceDays.isEmpty()) {
            null
        } else {
            Recurrence(recurrenceDays, recurrenceEndDate)
        }

        // When checkAndUpdateStartDate returns true, nothing is created and the screen is only
        // redrawn.
        if (checkAndUpdateStartDate()) {
            updateScreen()
        } else {
            handleSingle(overlayActions, actions,
                    {
                        updateViewData(CreateEditGatheringData.LoadingData(isBlocking = true))
                    },
                    {
                        gatheringInteractor.createGathering(createGatheringInfo(), invitees, recurrence)
                    },
                    onError = {
                        logE(throwable = it)
                        updateScreen()
                    },
                    onSuccess = {
                        (actions as CreateGatheringActions).onGatheringCreated(it.info.id)
                    })
        }
    }

    /**
     * Requires place and title to be set, because the !! operators throw otherwise. A missing
     * cover image or note is sent as an empty string, and the note is trimmed.
     */
    private fun createGatheringInfo() = GatheringContent.Info(
            id = "",
            poi = this.place!!.toPoi(),
            startTime = startDateTime,
            endTime = endDateTime,
            title = this.title!!.toString(),
            coverImageId = imageInteractor.getCurrentImage()?.imageId ?: "",
            visibility = this.visibility,
            note = note?.toString()?.trim() ?: ""
    )

    override fun onInviteesClicked() {
        actions.onPickContacts(invitees)
    }

    override fun startDayNotMatchWithRecurrentPattern() {
        resetRecurrence()
    }

    override fun notAllowRecurrenceBehaviour() {
        resetRecurrence()
    }

    /**
     * Recurrence is reset before display data is computed, so the view never shows a pattern that
     * canBeRecurrent rejects.
     */
    override fun updateScreen() {
        if (!canBeRecurrent()) {
            resetRecurrence()
        }
        updateViewData(calculateDisplayData())
    }

}

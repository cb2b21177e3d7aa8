/*
 * Drives the edit screen for an existing gathering on top of the shared create/edit base view
 * model. On construction it subscribes to the gathering stream, copies each non-null emission into
 * the base form fields, re-renders and loads the cover image. The edit mode in the init params
 * decides which warnings appear, which fields are editable, and whether save and delete apply to
 * the whole series. Save and delete each open a confirmation overlay, then call the gathering
 * interactor through handleSingle, which shows loading, reports success through
 * EditGatheringActions and re-renders on error. Several members read the lateinit gathering
 * unchecked, so they need the first emission to have arrived.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.extensions.handleSingle
import com.here.mobility.catbus.extensions.isGatheringEditable
import com.here.mobility.catbus.extensions.preconditionErrorTransformation
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.onAnyAction
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.base.OverlayAction
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import com.here.mobility.catbus.usecases.base.confirmationDialog
import com.here.mobility.catbus.usecases.base.gatheringPastEditWarningDialog
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.framework.ActionIds

/**
 * All dependencies go to the base class, which takes featureFlagRepository before schedulers, the
 * reverse of this constructor's order.
 */
class EditGatheringViewModel(
        initData: EditGatheringParams,
        placesInteractor: PlaceInteractor,
        gatheringInteractor: GatheringCreateInteractor,
        imageInteractor: CoverImageInteractor,
        remoteParamsRepository: RemoteParamsRepository,
        actions: EditGatheringActions,
        overlayActions: OverlayActions,
        schedulers: SchedulerProvider,
        featureFlagRepository: FeatureFlagRepository
) : CreateEditGatheringViewModel(initData,
        placesInteractor,
        gatheringInteractor,
        imageInteractor,
        remoteParamsRepository,
        actions,
        overlayActions,
        featureFlagRepository,
        schedulers) {

    object DialogIds {
        /**
         * Passed as the dialog id of the delete confirmation built in onDeleteClicked.
         */
        const val DELETE_GATHERING = 11
    }

    /**
     * Assigned only in the observe onNext and replaced on every emission. editGathering copies its
     * info, so fields the form does not edit keep their stored values.
     */
    private lateinit var gathering: GatheringContent

    init {
        when (initData.editMode) {
            // Shown at construction, before any data arrives, because this mode limits editing to
            // notes (NOTES_ONLY in editableFieldsPolicy).
            EditGatheringMode.EDIT_INSTANCE_RIDES -> overlayActions.showOverlay(
                    warningDialog("", lazyString(R.string.message_gathering_edit_editonlynote_text)))
            else -> {
            }
        }
        // Kept for the view model's lifetime through addDisposable. Emissions with null data are
        // dropped. Each emission overwrites every form field, so a later emission replaces edits
        // the user has not saved.
        addDisposable(gatheringInteractor.observe(initData.gatheringId)
                .filter{it.data != null}
                .map {it.data!!}
                .subscribeFront(
                        onNext = {
                            gathering = it
                            title = gathering.info.title
                            coverImageUrl = gathering.info.coverImageUrl
                            note = gathering.info.note
                            place = gathering.info.poi.toPlace()
                            startDateTime = gathering.info.startTime
                            endDateTime = gathering.info.endTime
                            visibility = gathering.info.visibility
                            organizer = gathering.organizer.name
                            gathering.recurrence?.let {
                                // Only set when the gathering has a recurrence; otherwise the
                                // recurrence fields keep whatever values they already hold.
                                recurrenceDays = it.weekdays.toMutableList()
                                endRecurrence = it.recurrenceLastDate
                            }
                            updateScreen()
                            if (isEditingRecurrent) {
                                // Inside onNext, so this series warning appears again on every
                                // emission while a recurrence mode is active, not only on the
                                // first.
                                overlayActions.showOverlay(
                                        warningDialog(lazyString(R.string.message_error_generic_title),
                                                lazyString(R.string.message_gathering_edit_series_text)))
                            }
                            loadCoverImages(imageInteractor, gathering.info.coverImageId)
                        },
                        onError = {
                            updateViewData(CreateEditGatheringData.ErrorData)
                        }
                ))
    }

    /**
     * The isEditingRecurrent flag tells the interactor whether to delete the series. The cast
     * holds because the constructor only accepts EditGatheringActions. On error, updateScreen
     * replaces the loading state with the form again.
     */
    private fun deleteGathering() {
        handleSingle(overlayActions, actions,
                doOnSubscribe = {
                    updateViewData(CreateEditGatheringData.LoadingData(true))
                },
                whenSingle = {
                    gatheringInteractor.deleteGathering(gathering.info.id, isEditingRecurrent)
                },
                onSuccess = {
                    (actions as EditGatheringActions).onGatheringDeleted()
                },
                onError = {
                    logE(throwable = it)
                    updateScreen()
                }
        )
    }

    /**
     * title and place must be non-null here, or the !! throws. A missing current image is sent as
     * an empty id, and a null note as an empty string, e.g. "  hi " is sent as "hi".
     */
    private fun editGathering() {
        val gatheringInfo = gathering.info.copy(
                title = title!!.toString(),
                coverImageId = imageInteractor.currentImage?.imageId ?: "",
                startTime = startDateTime,
                endTime = endDateTime,
                poi = place!!.toPoi(),
                visibility = visibility,
                note = note?.toString()?.trim() ?: ""
        )
        // Errors go through preconditionErrorTransformation with a warning about editing a past
        // gathering that has rides. Any other failure logs and re-renders the form.
        handleSingle(overlayActions, actions,
                doOnSubscribe = {
                    updateViewData(CreateEditGatheringData.LoadingData(true))
                },
                whenSingle = {
                    gatheringInteractor.updateGathering(gatheringInfo, invitees, isEditingRecurrent)
                },
                onSuccess = {
                    (actions as EditGatheringActions).onGatheringEdit()
                },
                onError = {
                    logE(throwable = it)
                    updateScreen()
                },
                errorTransformFn = {
                    it.preconditionErrorTransformation(
                            warningDialog(lazyString(R.string.message_error_gathering_edit_past_title),
                                    lazyString(R.string.message_gathering_edit_rides_text))
                    )
                }
        )
    }

    /**
     * The when is an expression with no else, so every edit mode must be listed here. Both
     * recurrence modes lock all fields.
     */
    private val editableFieldsPolicy: CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy
        get() =
            when ((initData as EditGatheringParams).editMode) {
                EditGatheringMode.EDIT_INSTANCE_RIDES -> CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.NOTES_ONLY
                EditGatheringMode.EDIT_INSTANCE_NO_RIDES -> CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.TIME_LOCATION_NOTES
                EditGatheringMode.EDIT_RECURRENCE_NO_RIDES, EditGatheringMode.EDIT_RECURRENCE_RIDES -> CreateEditGatheringData.DisplayData.Edit.EditableFieldsPolicy.NONE
            }

    /**
     * Recomputed on each read from the current time, e.g. start 10:00 and now 10:01 gives true. It
     * blocks both deleting and validation.
     */
    private val isOnThePast: Boolean
        get() = Now.asLocalDateTime.isAfter(gathering.info.startTime)

    /**
     * Reflects the loaded data, while isEditingRecurrent reflects only the requested edit mode;
     * the two can differ.
     */
    private val isRecurrent: Boolean
        get() = gathering.recurrence != null

    /**
     * Each emission re-renders because updateScreen reads the interactor's currentImage and
     * nextImage.
     */
    private fun loadCoverImages(imageInteractor: CoverImageInteractor, imageId: String) {
        addDisposable(imageInteractor.getCoverImage(imageId).subscribeFront(
                onNext = { updateScreen() },
                onError = { logE("Error getting images", it) }
        ))
    }

    /**
     * Deleting is offered only before the gathering's start time.
     */
    override fun canDelete(): Boolean = !isOnThePast

    /**
     * Newly picked invitees add to the stored total, e.g. 3 picked plus 5 existing gives 8. Before
     * the first load it reports 0.
     */
    override fun getInvitedUsersCount(): Int {
        return when {
            !::gathering.isInitialized -> 0
            invitees.isNotEmpty() -> invitees.size + gathering.invitees.totalCount
            else -> gathering.invitees.totalCount
        }
    }

    val isEditingRecurrent: Boolean
        get() {
            // Both recurrence modes make delete and update act on the series and pick the series
            // dialog texts.
            return when ((initData as EditGatheringParams).editMode) {
                EditGatheringMode.EDIT_RECURRENCE_RIDES, EditGatheringMode.EDIT_RECURRENCE_NO_RIDES -> true
                else -> false
            }
        }

    /**
     * Only recurring gatherings are affected: the start and end are reset to their stored values
     * before the warning shows. Non-recurring gatherings keep the user's dates.
     */
    override fun notAllowRecurrenceBehaviour() {
        if (isRecurrent) {
            startDateTime = gathering.info.startTime
            endDateTime = gathering.info.endTime
            displayRecurrentWarningDialog()
        }
    }

    /**
     * Left without a body, so the base handling for a start day outside the recurrence pattern
     * does not run in edit mode.
     */
    override fun startDayNotMatchWithRecurrentPattern() {
    }

    /**
     * Titles and texts switch to the series wording when isEditingRecurrent is true. The OK button
     * is relabelled with the delete action, and only OK_ID starts deleteGathering.
     */
    fun onDeleteClicked() {
        overlayActions.showOverlay(
                confirmationDialog(
                        if (isEditingRecurrent)
                            ResString(R.string.message_gathering_delete_occurrences_title)
                        else
                            ResString(R.string.message_gathering_delete_title),
                        if (isEditingRecurrent)
                            ResString(R.string.message_gathering_delete_occurrences_text)
                        else
                            ResString(R.string.message_gathering_delete_text),
                        DialogIds.DELETE_GATHERING)
                        .copy(ok = OverlayAction(ActionIds.OK_ID, lazyString(R.string.action_delete))),
                // 11111 is the id of the dialog's confirming action
                OverlayCallbacks(onActionPerformed = {
                    if (it == ActionIds.OK_ID) {
                        deleteGathering()
                    }
                })
        )
    }

    /**
     * Reads gathering unchecked, so it throws if clicked before the first load. A gathering that
     * is not editable shows the past-edit warning, and OK navigates back instead of saving.
     */
    override fun onMainActionClicked() {
        if (gathering.isGatheringEditable()) {
            val title = if (isEditingRecurrent) R.string.message_gathering_edit_occurrences_title else R.string.message_gathering_edit_instance_title
            val text = if (isEditingRecurrent) R.string.message_gathering_edit_occurrences_text else R.string.message_gathering_edit_instance_text
            overlayActions.showOverlay(confirmationDialog(lazyString(title), lazyString(text)),
                    OverlayCallbacks(onActionPerformed = { if (it == ActionIds.OK_ID) editGathering() })
            )
        } else {
            overlayActions.showOverlay(gatheringPastEditWarningDialog(),
                    onAnyAction { if (it == ActionIds.OK_ID) onBackPress() }
            )
        }
    }

    override fun onInviteesClicked() {
        // Passes the gathering id with the invitees picked so far, so the picker can start from
        // them.
        actions.onPickGatheringContacts(gathering.info.id, invitees)
    }

    override fun updateScreen() {
        // Nothing renders until the first gathering arrives. Recurrence is cleared before
        // calculateDisplayData, so the display never shows days that are no longer allowed.
        if (!::gathering.isInitialized) return
        if (!canBeRecurrent()) resetRecurrence()
        val displayData = calculateDisplayData()
        updateViewData(
                CreateEditGatheringData.DisplayData.Edit(
                        gathTitle = title?.toString().orEmpty(),
                        gathNote = note,
                        headerData = displayData.headerData,
                        coverImageUrl = imageInteractor.currentImage?.image ?: Image.None,
                        nextImageUrl = imageInteractor.nextImage?.image ?: Image.None,
                        startingDate = displayData.startingDate,
                        startingTime = displayData.startingTime,
                        endingDate = displayData.endingDate,
                        endingTime = displayData.endingTime,
                        visibility = displayData.visibility,
                        numberOfInvitees = displayData.numberOfInvitees,
                        recurrentDays = displayData.recurrentDays,
                        recurrentEndDate = displayData.recurrentEndDate,
                        dateAdjustedMessage = displayData.dateAdjustedMessage,
                        canDelete = canDelete(),
                        canBeRecurrent = canBeRecurrent(),
                        editPolicy = editableFieldsPolicy
                )
        )
    }

    override fun validateInput(): ValidationError? =
        if (isOnThePast) {
            // Past gatherings fail before the base checks run, so no other validation error is
            // reported for them.
            ValidationError.PAST_GATHERING_IS_UNEDITABLE
        } else {
            super.validateInput()
        }
}

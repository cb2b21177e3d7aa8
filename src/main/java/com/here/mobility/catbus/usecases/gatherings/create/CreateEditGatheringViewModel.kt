/*
 * Drives the shared create/edit gathering screen. It holds the form state (place, start and end
 * times, visibility, title, note, repeat days, repeat end, invitees) and opens pickers through
 * `overlayActions`. After each change, subclasses redraw via `updateScreen`, using
 * `calculateDisplayData` to build a `DisplayData.Create`. Date edits go through
 * `updateStartDateTime` or `updateEndDateTime` and then `adjustFieldIfNeeded`, which keeps the end
 * after the start, rechecks whether repeating is still possible and clamps the repeat end. Each
 * correction sets a one-shot flag that later becomes a single toast. Subclasses decide deletion
 * rights, invitee count, the main action, and the reaction when repeating no longer fits.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import android.text.format.DateUtils
import com.here.mobility.catbus.R
import com.here.mobility.catbus.core.data.Day
import com.here.mobility.catbus.core.data.GatheringVisibility
import com.here.mobility.catbus.core.data.Image
import com.here.mobility.catbus.core.data.Place
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.extensions.HHmm
import com.here.mobility.catbus.core.extensions.ignoreSeconds
import com.here.mobility.catbus.core.extensions.toDay
import com.here.mobility.catbus.core.extensions.toMillis
import com.here.mobility.catbus.core.model.FeatureFlagRepository
import com.here.mobility.catbus.core.utils.Now
import com.here.mobility.catbus.core.utils.SchedulerProvider
import com.here.mobility.catbus.extensions.addDisposable
import com.here.mobility.catbus.framework.OverlayActions
import com.here.mobility.catbus.framework.OverlayCallbacks
import com.here.mobility.catbus.framework.OverlayData
import com.here.mobility.catbus.framework.OverlayResult
import com.here.mobility.catbus.framework.ReactToast
import com.here.mobility.catbus.framework.Result
import com.here.mobility.catbus.framework.logE
import com.here.mobility.catbus.framework.resources.FormattedString
import com.here.mobility.catbus.framework.resources.ResString
import com.here.mobility.catbus.framework.resources.lazyDateTimeString
import com.here.mobility.catbus.framework.resources.lazyString
import com.here.mobility.catbus.model.RemoteParamsRepository
import com.here.mobility.catbus.usecases.base.BaseReactViewModel
import com.here.mobility.catbus.usecases.base.DatePickerData
import com.here.mobility.catbus.usecases.base.DatePickerResult
import com.here.mobility.catbus.usecases.base.PlaceInteractor
import com.here.mobility.catbus.usecases.base.PrivacyData
import com.here.mobility.catbus.usecases.base.PrivacyResult
import com.here.mobility.catbus.usecases.base.RecurrenceData
import com.here.mobility.catbus.usecases.base.RecurrenceResult
import com.here.mobility.catbus.usecases.base.TimePickerData
import com.here.mobility.catbus.usecases.base.TimePickerResult
import com.here.mobility.catbus.usecases.base.warningDialog
import com.here.mobility.catbus.usecases.contacts.ContactsResult
import com.here.mobility.catbus.usecases.search.SearchResult
import com.here.mobility.catbus.utils.LocaleStringUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.TemporalAdjuster

const val REQUEST_CONTACTS = 12333
/**
 * Same value as the literal request id that `onPlaceClicked` sends and `onResult` matches for
 * place search.
 */
const val REQUEST_GATHERING_PLACE = 90024

abstract class CreateEditGatheringViewModel(protected var initData: CreateEditGatheringParams,
                                                  private val placesInteractor: PlaceInteractor,
                                                  protected val gatheringInteractor: GatheringCreateInteractor,
                                                  protected val imageInteractor: CoverImageInteractor,
                                                  private val remoteParamsRepository: RemoteParamsRepository,
                                                  protected val actions: GatheringActions,
                                                  protected val overlayActions: OverlayActions,
                                                  private val featureFlagRepository: FeatureFlagRepository,
                                                  schedulerProvider: SchedulerProvider):
        BaseReactViewModel<CreateEditGatheringData>(schedulerProvider) {

    /**
     * Ids put into each picker's data to tell the overlays apart; all values here are distinct.
     */
    object OverlayIds {
        const val START_DATE = 1
        const val END_DATE = 2
        const val PRIVACY = 3

        const val START_TIME = 11

        const val END_TIME = 22


        const val RECURRENCE = 852
        const val END_RECURRENCE_DATE = 9271
    }

    /**
     * Messages are lazy strings; the first three share one empty-field template filled with the
     * missing field's name.
     */
    enum class ValidationError(val message: CharSequence) {
        GATHERING_REQUIRES_TITLE(
                lazyString(R.string.gathering_create_emptyfield_alert_text,
                        lazyString(R.string.gathering_create_emptyfield_alert_field_title))
                        as CharSequence),
        GATHERING_REQUIRES_PLACE(
                lazyString(R.string.gathering_create_emptyfield_alert_text,
                        lazyString(R.string.gathering_create_emptyfield_alert_field_place))
                        as CharSequence),
        RECURRENT_GATHERING_REQUIRES_END_TIME(
                lazyString(R.string.gathering_create_emptyfield_alert_text,
                        lazyString(R.string.gathering_create_emptyfield_alert_field_enddate))
                        as CharSequence),
        PAST_GATHERING_IS_UNEDITABLE(lazyString(R.string.message_error_gathering_edit_past_text) as CharSequence)
    }

    /**
     * Must be assigned before it is read, or Kotlin throws `UninitializedPropertyAccessException`.
     */
    protected lateinit var organizer: String

    /**
     * Shown until the first `updateViewData` call replaces it.
     */
    override val initialViewData: CreateEditGatheringData = CreateEditGatheringData.LoadingData()

    protected var place: Place? = null
    /**
     * `nowNextHour` is a getter, so this and the end default below each call `Now.nextHour()`
     * separately.
     */
    protected var startDateTime: LocalDateTime = nowNextHour
    protected var endDateTime: LocalDateTime? = nowNextHour.plusHours(1)
    protected var visibility: GatheringVisibility = GatheringVisibility.PRIVATE
    protected var title: CharSequence? = ""
    protected var note: CharSequence? = null
    protected var coverImageUrl: String? = null
    /**
     * Empty means the gathering does not repeat: it shows as "never" and needs no end time in
     * `validateInput`.
     */
    protected var recurrenceDays = mutableListOf<Day>()
    protected var invitees: List<User> = mutableListOf()
    /**
     * Null means `recurrenceEndDate` falls back to the start plus the default number of months.
     */
    protected var endRecurrence: LocalDateTime? = null
    /**
     * One-shot flags set when a date was corrected; `consumeDateAdjustedMessages` clears them one
     * at a time.
     */
    private var notifyStartDateAdjusted = false
    private var notifyEndDateAdjusted = false
    private var notifyEndRepeatDateAdjusted = false

    /**
     * Repeating is allowed when there is no end, or when the end falls strictly less than 24 hours
     * after the start. For example, with a Monday 10:00 start, a Tuesday 09:59 end is allowed but
     * a Tuesday 10:00 end is not.
     */
    private fun allowToRecurrence(): Boolean {
        endDateTime?.let {
            return it.isBefore(startDateTime.plusDays(1))
        }
        return true
    }

    /**
     * Priority is end, then start, then repeat end. Only one flag is cleared per call, so other
     * pending messages wait for later redraws.
     */
    private fun consumeDateAdjustedMessages(): ReactToast? {
        return when {
            notifyEndDateAdjusted -> {
                notifyEndDateAdjusted = false
                ReactToast(ResString(R.string.message_gathering_datechanged))
            }
            notifyStartDateAdjusted -> {
                notifyStartDateAdjusted = false
                ReactToast(ResString(R.string.message_gathering_startdatechanged))
            }
            notifyEndRepeatDateAdjusted-> {
                notifyEndRepeatDateAdjusted = false
                ReactToast(lazyString(R.string.message_gathering_repeatend_datechanged, repeatEndMaxMonths))
            }
            else -> null
        }
    }

    /**
     * Calling this consumes one pending date message, so each call has a side effect on the flags.
     */
    protected fun calculateDisplayData(): CreateEditGatheringData.DisplayData.Create {
        // Without a place, the header shows placeholder title and search strings.
        val headerData = HeaderData(
                place?.title ?: ResString(R.string.gathering_create_location_title),
                place?.address ?: ResString(R.string.search_text),
                FormattedString(R.string.gathering_organizer, lazyString(R.string.gathering_organizer_you))
                        as CharSequence)

        // `Image.None` covers the time before the cover images have loaded.
        val currentImage = imageInteractor.currentImage?.image ?: Image.None
        val nextImage = imageInteractor.nextImage?.image ?: Image.None
        val toast = consumeDateAdjustedMessages()

        val startDate = LocaleStringUtils.getRelativeDayBucketForDate(startDateTime.toLocalDate())
        val startTime = startDateTime.toLocalTime().HHmm()

        val endDate = endDateTime?.let { LocaleStringUtils.getRelativeDayBucketForDate(it.toLocalDate()) }
        val endTime = endDateTime?.toLocalTime()?.HHmm()

        val invitedUsers = getInvitedUsersCount()
        val repeatDays = formatShortDays(recurrenceDays)
        // The repeat end is formatted even with no repeat days, using the default end date in that
        // case.
        val repeatEndDate = lazyDateTimeString(recurrenceEndDate.toMillis(),
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_YEAR)
        val canDelete: Boolean = canDelete()
        val canBeRecurrent = canBeRecurrent()

        return CreateEditGatheringData.DisplayData.Create(headerData, currentImage, nextImage,
                startDate, startTime,
                endDate, endTime,
                visibility, invitedUsers, repeatDays, repeatEndDate, toast, canDelete, canBeRecurrent)
    }

    /**
     * Repeating is offered only for private gatherings, and only while the feature flag is on.
     */
    fun canBeRecurrent() = visibility== GatheringVisibility.PRIVATE
            && featureFlagRepository.isGatheringOccurrenceEnabled()

    abstract fun canDelete(): Boolean

    @Suppress("ConstantConditionIf")
    private fun formatShortDays(days: List<Day>): CharSequence {
        return when {
            days.isEmpty() -> lazyString(R.string.date_repeat_never)
            days.size == WeekDays.ALL_DAYS -> lazyString(R.string.date_recurrence_everyday)
            else -> {
                val dayNames = days.dropLast(1)
                        .joinToString(separator = ", ") { s -> s.shortName.capitalize() }
                lazyString(R.string.date_recurrence_every,
                        if (days.size == 1) days.last().shortName.capitalize()
                        else dayNames + " & " + days.last().shortName.capitalize())
            }
        }
    }

    /**
     * Only a start on today's date at or before the current time is moved, to the next hour.
     * Earlier dates are left unchanged. Returns whether it moved.
     */
    fun checkAndUpdateStartDate(): Boolean {
        return if(startDateTime.toLocalDate() == Now.asLocalDate
            && startDateTime.toLocalTime() <= Now.asLocalTime){
            notifyStartDateAdjusted = true
            startDateTime = nowNextHour
            true
        } else {
            false
        }
    }

    protected fun displayRecurrentWarningDialog() {
        overlayActions.showOverlay(warningDialog(
                lazyString(R.string.date_repeat_invalid_title),
                lazyString(R.string.date_repeat_invalid_message)))

    }

    abstract fun startDayNotMatchWithRecurrentPattern()

    /**
     * `clear` is true after a start change, when an end that now falls before the start is
     * dropped. When false, after an end change, the end moves one day later with a toast instead.
     * For example, with a 10:00 Tuesday start, an end set to 09:00 Tuesday becomes 09:00
     * Wednesday.
     */
    private fun adjustFieldIfNeeded(clear: Boolean) {

        endDateTime?.apply {
            if (isBefore(startDateTime)) {
                if (clear) {
                    endDateTime = null
                } else {
                    endDateTime = plusDays(1)
                    notifyEndDateAdjusted = true
                }
            }
        }

        if(!allowToRecurrence()){
            notAllowRecurrenceBehaviour()
        }

        // Also fires when `recurrenceDays` is empty, since no weekday is in an empty list.
        if( startDateTime.dayOfWeek.toDay() !in recurrenceDays){
            startDayNotMatchWithRecurrentPattern()
        }

        // `validateRepeatEndTime` gets the previous value. If the start moved past it, that value
        // is not after the start and is ignored, so the default set here stays. Otherwise it is
        // clamped again against the new start.
        endRecurrence?.let {recurrence->
            if (startDateTime.isAfter(recurrence)) {
                endRecurrence = defaultRecurrenceEndDate
            }
            validateRepeatEndTime(recurrence)
        }
    }

    val recurrenceEndDate: LocalDateTime
        get() {
        return endRecurrence ?: defaultRecurrenceEndDate
    }

    abstract fun getInvitedUsersCount(): Int

    /**
     * The picker preselects the current end, or the start's next full hour, and disallows dates
     * before the start. Any overlay action, with its id ignored, clears the end.
     */
    fun onEndDateClicked() {
        val endDateTimeReference = endDateTimeReference.toLocalDate()
        val startTimeReference = startDateTime.toLocalDate()
        showPicker(DatePickerData(
                OverlayIds.END_DATE,
                endDateTimeReference,
                true,
                startTimeReference), { overlayResult ->
            updateEndDateTime((overlayResult as DatePickerResult).date)
            updateScreen()
        }) {
            endDateTime = null
            updateScreen()
        }
    }

    /**
     * Same clearing behaviour as the end date picker; with no end, the preselected time is the
     * start's next full hour.
     */
    fun onEndTimeClicked() {
        showPicker(
                TimePickerData(
                        OverlayIds.END_TIME,
                        endDateTimeReference.toLocalTime(),
                        true), { overlayResult ->
            updateEndDateTime((overlayResult as TimePickerResult).time)
            updateScreen()
        }) {
            endDateTime = null
            updateScreen()
        }
    }

    abstract fun onInviteesClicked()

    abstract fun onMainActionClicked()

    fun onNoteChanged(note: CharSequence?) {
        // Stores the note without redrawing.
        this.note = note
    }

    fun onPlaceClicked() {
        actions.onRequestGatheringPlace(90024)
    }

    fun onPrivacyClicked() {
        showPicker(PrivacyData(OverlayIds.PRIVACY, visibility)) { overlayResult ->
            visibility = (overlayResult as PrivacyResult).visibility
            updateScreen()
        }
    }

    fun onRepeatClicked() {
        // When the gathering lasts 24 hours or more, a warning dialog is shown instead of the day
        // picker.
        if(allowToRecurrence()) {
            overlayActions.showOverlay(
                    RecurrenceData(OverlayIds.RECURRENCE,
                            startDateTime.dayOfWeek,
                            recurrenceDays),
                    OverlayCallbacks(onResult = {
                        if (it is RecurrenceResult) {
                            recurrenceDays = it.dayOfWeeks.toMutableList()
                            updateScreen()
                        }
                    }))
        } else {
            displayRecurrentWarningDialog()
        }

    }

    /**
     * The picker gets the current repeat end, the start as minimum and the default end.
     */
    fun onRepeatEndClicked() {
        val recurrenceEndDate = recurrenceEndDate.toLocalDate()
        val startTimeReference = startDateTime.toLocalDate()
        val defaultRecurrenceEndDate = defaultRecurrenceEndDate.toLocalDate()

        showPicker(DatePickerData(
                OverlayIds.END_RECURRENCE_DATE,
                recurrenceEndDate, false, startTimeReference, defaultRecurrenceEndDate)) { overlayResult ->

            val date = (overlayResult as DatePickerResult).date.atStartOfDay()
            validateRepeatEndTime(date)
            updateScreen()
        }
    }

    override fun onResult(requestId: Int, result: Result) {
        // 90024: place search, 100 and 101: contact selection
        when (requestId) {
            90024 -> requestPlace((result as SearchResult).placeId)

            100, 101 -> {
                // Any result that is not a `ContactsResult` leaves the invitees unchanged.
                if (result !is ContactsResult) return
                invitees = result.selected
                updateScreen()
            }
            else -> logE(this, "Request $requestId invalid in OnResult")
        }
    }

    fun onShuffleCoverImageClicked() {
        // Does not redraw here; the new image reaches subscribers of `getCoverImage` through the
        // interactor's subject.
        imageInteractor.nextImage()
    }

    fun onStartDateClicked() {
            // The minimum date is today; a time already past today is corrected later in
            // `updateStartDateTime`.
            showPicker(DatePickerData(OverlayIds.START_DATE, startDateTime.toLocalDate(), minDate = Now.asLocalDate)) { overlayResult ->
                updateStartDateTime((overlayResult as DatePickerResult).date)
                updateScreen()
            }
    }

    fun onStartTimeClicked() {
        // No limit on the time; `updateStartDateTime` moves a past time today to the next hour.
        showPicker(TimePickerData(OverlayIds.START_TIME, startDateTime.toLocalTime())) { overlayResult ->
            updateStartDateTime((overlayResult as TimePickerResult).time)
            updateScreen()
        }
    }

    fun onTitleChanged(title: CharSequence?) {
        this.title = title
        updateScreen()
    }

    protected fun requestPlace(placeId: String) {
        // The disposable is added so the request can be disposed with the view model. On error the
        // place stays as it was and only a log is written.
        addDisposable(placesInteractor.requestPlace(placeId).subscribeFront(
                {
                    place = it
                    updateScreen()
                },
                { logE(this, "Error getting the place") }
        ))
    }

    /**
     * Checks run in order and only the first failure is returned; subclasses may override to add
     * checks.
     */
    open fun validateInput(): ValidationError? = when {
        title.isNullOrBlank() -> ValidationError.GATHERING_REQUIRES_TITLE
        place == null -> ValidationError.GATHERING_REQUIRES_PLACE
        endDateTime == null && recurrenceDays.isNotEmpty() -> ValidationError.RECURRENT_GATHERING_REQUIRES_END_TIME
        else -> null
    }

    private fun showPicker(picker: OverlayData,
                           onResult: (OverlayResult) -> Unit,
                           onActionPerformed: (Int) -> Unit = {}) {
        // Opening the picker does not change state; results are handled by the callbacks.
        overlayActions.showOverlay(picker, OverlayCallbacks(onActionPerformed = onActionPerformed, onResult = onResult))
        // Redraw without the toast that was already consumed
        updateViewData(calculateDisplayData().copy(dateAdjustedMessage = null))
    }

    // The one-lambda form: a trailing lambda is the result handler.
    private fun showPicker(picker: OverlayData, onResult: (OverlayResult) -> Unit) = showPicker(picker, onResult, {})

    private fun updateEndDateTime(adjuster: TemporalAdjuster) {
        // With no end yet, it is seeded before the adjuster is applied. Picking the start's own
        // date seeds the start's next full hour, and anything else seeds a copy of the start. For
        // example, with a 14:30 Tuesday start, picking 13:00 gives 13:00 Tuesday, which
        // `adjustFieldIfNeeded` then moves to 13:00 Wednesday.
        if (endDateTime == null) endDateTime =
                if (adjuster is LocalDate && adjuster == startDateTime.toLocalDate()) startDateTimeNextHour else
                    LocalDateTime.from(startDateTime)
        endDateTime = endDateTime?.with(adjuster)?.ignoreSeconds()
        adjustFieldIfNeeded(false)
    }

    private fun updateStartDateTime(adjuster: TemporalAdjuster){
        // A `LocalDate` replaces the date and a `LocalTime` replaces the time; seconds are
        // dropped.
        startDateTime = startDateTime.with(adjuster).ignoreSeconds()
        if(startDateTime.toLocalDate() == (Now.asLocalDate)
                && startDateTime.toLocalTime().compareTo(Now.asLocalTime) <= 0){
            startDateTime =  nowNextHour
            notifyStartDateAdjusted = true
        }
        // `true` makes an end that now falls before the new start be cleared rather than shifted.
        adjustFieldIfNeeded(true)
    }

    abstract fun updateScreen()

    // Drops the chosen days and repeat end: the gathering no longer repeats.
    protected fun resetRecurrence() {
        recurrenceDays = mutableListOf()
        endRecurrence = null
    }

    private fun validateRepeatEndTime(date : LocalDateTime){
        // A date not after the start leaves `endRecurrence` unchanged. One beyond the maximum
        // months gets the default end, not the maximum, and a toast.
        if(date.isAfter(startDateTime)) {
            if(date.isAfter(startDateTime.plusMonths(repeatEndMaxMonths))) {
                endRecurrence = defaultRecurrenceEndDate
                notifyEndRepeatDateAdjusted = true
            } else {
                endRecurrence = date
            }
        }

    }

    abstract fun notAllowRecurrenceBehaviour()

    /**
     * Fallback used to preselect the end pickers when no end is set.
     */
    private val endDateTimeReference: LocalDateTime get() = endDateTime?: startDateTimeNextHour

    private val nowNextHour: LocalDateTime get() = Now.nextHour()

    private val startDateTimeNextHour: LocalDateTime
        get() = startDateTime.plusHours(1).withMinute(0).ignoreSeconds()

    /**
     * These read the remote parameters on every access, so the default end follows the current
     * start.
     */
    private val repeatEndDefaultMonths get() = remoteParamsRepository.recurrenceRepeatEndDefaultMonths()

    private val repeatEndMaxMonths get() = remoteParamsRepository.recurrenceRepeatEndMaxMonths()

    private val defaultRecurrenceEndDate get() = startDateTime.plusMonths(repeatEndDefaultMonths)

    object WeekDays {
        const val ALL_DAYS = 7
    }

}

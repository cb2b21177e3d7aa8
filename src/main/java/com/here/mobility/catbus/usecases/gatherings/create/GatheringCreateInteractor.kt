/*
 * Wraps GatheringsRepository calls for creating, reading, updating and deleting gatherings, and
 * records analytics around creation. createGathering attaches success and error side effects to
 * the repository Single, so callers get the repository result or error unchanged while an event is
 * logged. That event carries the gathering's title, address, privacy, times, member count and
 * recurrence. Updates and deletes turn a modify-all flag into Scope.ALL or Scope.ONE. An update
 * writes the info first and the invitees only afterwards, on the updated content, and
 * getObservable exposes the same gathering stream as getGatheringContent to the parametrized
 * resource base class.
 */
package com.here.mobility.catbus.usecases.gatherings.create

import com.here.mobility.catbus.analytics.END_TIME
import com.here.mobility.catbus.analytics.ERROR_CODE
import com.here.mobility.catbus.analytics.GATHERING_ID
import com.here.mobility.catbus.analytics.GatheringCreateError
import com.here.mobility.catbus.analytics.GatheringCreateSuccess
import com.here.mobility.catbus.analytics.LOCATION_ADDRESS
import com.here.mobility.catbus.analytics.MEMBERS
import com.here.mobility.catbus.analytics.PRIVACY
import com.here.mobility.catbus.analytics.REPEAT
import com.here.mobility.catbus.analytics.START_TIME
import com.here.mobility.catbus.analytics.TITLE
import com.here.mobility.catbus.core.data.AnalyticsEvent
import com.here.mobility.catbus.core.data.GatheringContent
import com.here.mobility.catbus.core.data.Recurrence
import com.here.mobility.catbus.core.data.User
import com.here.mobility.catbus.core.domain.ParametrizedResourceInteractor
import com.here.mobility.catbus.core.model.AnalyticsRepository
import com.here.mobility.catbus.core.model.gatherings.GatheringsRepository
import com.here.mobility.catbus.core.model.gatherings.Scope
import com.here.mobility.catbus.extensions.toValueGatheringVisibility
import io.reactivex.Observable
import io.reactivex.Single

class GatheringCreateInteractor(
        private val gatheringRepository: GatheringsRepository,
        private val analyticsRepository: AnalyticsRepository
) : ParametrizedResourceInteractor<GatheringContent, String>() {

    /**
     * Adds the parameters shared by success and error events from the submitted info, then sends
     * the event; callers put their own parameters in first.
     */
    private fun log(event: AnalyticsEvent, info: GatheringContent.Info) {
        with(info) {
            event.putParam(TITLE.with(title))
            event.putParam(LOCATION_ADDRESS.with(poi.formattedAddress))
            event.putParam(PRIVACY.with(visibility.toValueGatheringVisibility()))
            event.putParam(START_TIME.with(startTime))
            event.putParam(END_TIME.with(endTime))
        }
        analyticsRepository.logEvent(event)
    }

    fun createGathering(info: GatheringContent.Info,
                        invitees: List<User>,
                        recurrence: Recurrence?): Single<GatheringContent> =
            gatheringRepository.createGathering(info, invitees, recurrence).doOnSuccess {
                val createEvent = GatheringCreateSuccess()
                with(createEvent) {
                    // The id and member count come from the stored gathering returned by the
                    // repository, not from the request.
                    putParam(GATHERING_ID.with(it.info.id))
                    putParam(MEMBERS.with(it.invitees.totalCount))
                    putParam(REPEAT.with(getRecurrenceString(recurrence)))
                }
                log(createEvent, info)
            }.doOnError {
                // No stored gathering exists here, so the member count is the size of the local
                // invitee list and the error message becomes the error code.
                val createErrorEvent = GatheringCreateError().apply {
                    putParam(MEMBERS.with(invitees.size))
                    putParam(REPEAT.with(getRecurrenceString(recurrence)))
                    putParam(ERROR_CODE.with(it?.localizedMessage))
                }
                log(createErrorEvent, info)
            }

    fun getGatheringContent(gatheringId: String): Observable<GatheringContent> =
            gatheringRepository.getGathering(gatheringId)

    fun deleteGathering(gatheringId: String, shouldModifyAllOccurrences: Boolean): Single<Unit> {
        val scope = getScope(shouldModifyAllOccurrences)
        return gatheringRepository.deleteGathering(gatheringId, scope)
    }

    override fun getObservable(params: String): Observable<GatheringContent> =
            gatheringRepository.getGathering(params)

    fun updateGathering(info: GatheringContent.Info,
                        invitees: List<User>,
                        shouldModifyAllOccurrences: Boolean): Single<GatheringContent> {
        val scope = getScope(shouldModifyAllOccurrences)
        val updateInfoObservable = gatheringRepository.updateGatheringInfo(info, scope)
        // Invitee changes are compared with the content returned by the info update and, when
        // needed, applied to that content's id; otherwise the updated content is emitted as is.
        return updateInfoObservable.flatMap {
            if (shouldInviteesUpdate(invitees, it.invitees)) {
                gatheringRepository.updateGatheringInvitees(it.info.id, invitees, getScope(shouldModifyAllOccurrences))
            } else {
                Single.just(it)
            }
        }
    }

    // Invitees are updated only when a non-empty new list differs from the current samples
    private fun shouldInviteesUpdate(newInvitees: List<User>, oldInvitees: GatheringContent.Invitees): Boolean {
        // Example: a new list [u1, u2] against samples [u1, u3] has equal sizes, but containsAll
        // fails on u2, so the result is true.
        if (newInvitees.isEmpty()) {
            return false
        }
        if (newInvitees.size != oldInvitees.inviteeSamples.size) {
            return true
        }
        return !oldInvitees.inviteeSamples.map { it.user }.containsAll(newInvitees)
    }

    private fun getScope(shouldModifyAllOccurrences: Boolean) =
            if (shouldModifyAllOccurrences) Scope.ALL else Scope.ONE

    /**
     * A null recurrence gives "[Never]"; otherwise weekday short names are joined with ", " inside
     * brackets, so days with short names A and B give "[A, B]".
     */
    private fun getRecurrenceString(recurrence: Recurrence?) =
            recurrence.let {
                it?.let {
                    "[${it.weekdays.joinToString {weekDay -> weekDay.shortName } }]"
                }
            } ?: "[Never]"
}
